package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Unhooks the clear-text listeners from the edit text when another end icon takes over. */
public final class EndIconChangedListener implements TextInputLayout.OnEndIconChangedListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public EndIconChangedListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onEndIconChanged(TextInputLayout layout, int previousIcon) {
        EditText editText = layout.e;
        if (editText != null) {
            editText.removeTextChangedListener(delegate.clearTextListener);
            if (editText.getOnFocusChangeListener() == delegate.editTextFocusListener) {
                editText.setOnFocusChangeListener(null);
            }
        }
    }
}
