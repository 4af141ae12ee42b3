package unnamed;

import android.view.View;
import android.widget.EditText;

/** Shows the clear-text icon while the edit text has focus and text. */
public final class ClearTextFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ClearTextEndIconDelegate delegate;

    public ClearTextFocusListener(int kind, ClearTextEndIconDelegate delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view must be an EditText; losing focus always hides the icon, even with text.
        delegate.animateEndIcon(hasFocus && ((EditText) view).length() > 0);
    }
}
