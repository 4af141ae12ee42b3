/*
 * Shows or hides the clear-text end icon after each edit, depending on whether any text remains,
 * except while the layout has suffix text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows the clear-text icon while there is text, unless suffix text drives it. */
public final class ClearTextWatcher implements TextWatcher {
    public final int kind;
    public final ClearTextEndIconDelegate delegate;

    public ClearTextWatcher(int kind, ClearTextEndIconDelegate delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-null suffix text, even an empty one, skips the animation, so the icon keeps its
        // last state.
        if (delegate.textInputLayout.getSuffixText() == null) {
            delegate.animateEndIcon(s.length() > 0);
        }
    }
}
