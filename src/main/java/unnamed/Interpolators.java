package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** Interpolators of the end-icon animations. */
public final class Interpolators {
    /**
     * Shared by all animations; LinearInterpolator returns its input unchanged.
     */
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    /** Linear out, slow in. */
    public static final TimeInterpolator SCALE = new PathInterpolator(0f, 0f, 0.2f, 1f);
}
