/*
 * Drives a clear-text end icon on a TextInputLayout. setUpEndIcon installs the cancel drawable,
 * its content description, a click listener and the edit-text and end-icon listeners, then builds
 * the show and hide animations. The show set plays a 150 ms scale from 0.8 to 1 together with a
 * 100 ms fade from 0 to 1. The hide animator fades from 1 to 0 over 100 ms. animateEndIcon starts
 * one and cancels the other, so setUpEndIcon must run first or the animator fields are still null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.material.textfield.TextInputLayout;
import com.snapshot.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final ClearTextWatcher clearTextListener = new ClearTextWatcher(0, this);
    public final ClearTextFocusListener editTextFocusListener = new ClearTextFocusListener(0, this);
    public final EditTextAttachedListener editTextAttachedListener = new EditTextAttachedListener(this, 0);
    /**
     * Each listener is created once with the delegate, so the same instances are the ones
     * registered with the layout.
     */
    public final EndIconChangedListener textInputLayoutListener = new EndIconChangedListener(this, 0);

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        // With no suffix text, a change in suffix visibility leaves the icon as it is.
        if (textInputLayout.getSuffixText() == null) {
            return;
        }
        animateEndIcon(visible);
    }

    @Override
    public final void setUpEndIcon() {
        TextInputLayout layout = this.textInputLayout;
        Drawable drawable = DrawableCompatLoader.getDrawable(context,
                R.drawable.mtrl_ic_cancel);

        layout.setEndIconDrawable(drawable);
        layout.setEndIconContentDescription(
                layout.getResources().getText(R.string.clear_text_end_icon_content_description));
        layout.setEndIconOnClickListener(new ClearTextClickListener(0, this));
        layout.editTextAttachedListeners.add(editTextAttachedListener);
        // An EditText attached before registration is handled right away by calling the listener
        // directly.
        if (layout.editText != null) {
            editTextAttachedListener.onEditTextAttached(layout);
        }
        layout.endIconChangedListeners.add(textInputLayoutListener);
        // Both show animators report to IconAnimatorUpdateListener: kind 1 for the scale and kind
        // 0 for the fade. The fade-out reuses kind 0.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(Interpolators.SCALE);
        scaleAnimator.setDuration(150L);
        scaleAnimator.addUpdateListener(new IconAnimatorUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        fadeInAnimator.setInterpolator(linearInterpolator);
        fadeInAnimator.setDuration(100L);
        fadeInAnimator.addUpdateListener(new IconAnimatorUpdateListener(this, 0));
        AnimatorSet iconInSet = new AnimatorSet();
        this.animatorSet = iconInSet;
        iconInSet.playTogether(scaleAnimator, fadeInAnimator);
        this.animatorSet.addListener(new IconAnimatorListener(this, 0));
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutAnimator = fadeOut;
        fadeOut.setInterpolator(linearInterpolator);
        this.fadeOutAnimator.setDuration(100L);
        this.fadeOutAnimator.addUpdateListener(new IconAnimatorUpdateListener(this, 0));
        this.fadeOutAnimator.addListener(new IconAnimatorListener(this, 1));
    }

    public final void animateEndIcon(boolean isEndIconChecked) {
        boolean isVisibilityAlreadyMatching;
        // True when the layout already shows the state being requested.
        if (this.textInputLayout.isEndIconVisible() == isEndIconChecked) {
            isVisibilityAlreadyMatching = true;
        } else {
            isVisibilityAlreadyMatching = false;
        }

        // A show request is ignored while the show set is running, so repeated calls do not
        // restart it. A hide request always cancels the show set and restarts the fade-out.
        if (isEndIconChecked && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            // When the icon is already visible, the set is started and ended at once. This applies
            // its final values without a visible animation.
            if (isVisibilityAlreadyMatching) {
                this.animatorSet.end();
            }
        } else if (!isEndIconChecked) {
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            // Likewise, an icon that is already hidden jumps straight to the faded-out end state.
            if (isVisibilityAlreadyMatching) {
                this.fadeOutAnimator.end();
            }
        }
    }
}
