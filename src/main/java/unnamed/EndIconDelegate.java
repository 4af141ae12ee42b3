package unnamed;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

/** Sets up and drives one kind of end icon on a TextInputLayout. */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        // The context is read once at construction, so the layout must not be null.
        this.context = textInputLayout.getContext();
    }

    public abstract void setUpEndIcon();

    /**
     * Does nothing by default; only subclasses that care about the suffix override it.
     */
    public void onSuffixVisibilityChanged(boolean visible) {
    }
}
