/*
 * Empties the text of the delegate layout's edit text when the end icon is clicked.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

/** Clears the edit text when the end icon is clicked. */
public final class ClearTextClickListener implements View.OnClickListener {
    public final int kind;
    public final ClearTextEndIconDelegate delegate;

    public ClearTextClickListener(int kind, ClearTextEndIconDelegate delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        Editable text = delegate.textInputLayout.editText.getText();
        // getText may return null, in which case nothing happens; clear empties the existing
        // Editable in place rather than replacing it.
        if (text != null) {
            text.clear();
        }
    }
}
