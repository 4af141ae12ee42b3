package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies an animated value to the end icon: kind 0 its alpha, kind 1 its scale. */
public final class IconAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public IconAnimatorUpdateListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Unboxes a Float; if the animator animates anything other than floats, this cast throws.
        float value = (Float) animation.getAnimatedValue();
        View icon = delegate.textInputLayout.endIconView;
        if (kind == 0) {
            icon.setAlpha(value);
        } else {
            // Both axes take the same value, e.g. 0.8 shrinks the icon to 80% about its pivot.
            icon.setScaleX(value);
            icon.setScaleY(value);
        }
    }
}
