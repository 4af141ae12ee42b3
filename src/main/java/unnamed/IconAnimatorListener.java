package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0 makes the end icon visible when showing starts; kind 1 hides it when hiding ends. */
public final class IconAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public IconAnimatorListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Shown at the start so the icon is visible while it fades or scales in.
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hidden only at the end, so the icon stays visible through the whole hide animation.
        if (kind == 1) {
            delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
