/*
 * When an edit text is attached, this sets the end icon's visibility from the text already present
 * and wires the delegate's focus listener and text watcher to it.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Hooks the clear-text focus listener and text watcher to a newly attached edit text. */
public final class EditTextAttachedListener implements TextInputLayout.OnEditTextAttachedListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public EditTextAttachedListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onEditTextAttached(TextInputLayout layout) {
        EditText editText = layout.editText;
        layout.setEndIconVisible(editText.length() > 0);
        // This replaces any focus listener already set on the edit text.
        editText.setOnFocusChangeListener(delegate.editTextFocusListener);
        // Removing before adding keeps the watcher from being registered twice if the same edit
        // text is attached again.
        editText.removeTextChangedListener(delegate.clearTextListener);
        editText.addTextChangedListener(delegate.clearTextListener);
    }
}
