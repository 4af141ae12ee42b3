package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Unhooks the clear-text listeners from the edit text when another end icon takes over; the text
 * watcher is removed in a posted TaskRunnable (kind 7).
 */
public final class EndIconChangedListener implements TextInputLayout.OnEndIconChangedListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public EndIconChangedListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onEndIconChanged(TextInputLayout layout, int previousIcon) {
        // A layout with no edit text has no listeners to unhook, so nothing happens.
        EditText editText = layout.editText;
        if (editText != null) {
            editText.post(new TaskRunnable(7, editText, new Wrapper(delegate)));
            // Clears the focus listener only while it is still this delegate's, so a listener the
            // new end icon set stays in place.
            if (editText.getOnFocusChangeListener() == delegate.editTextFocusListener) {
                editText.setOnFocusChangeListener(null);
            }
        }
    }
}
