/*
 * Kotlin function object used as a predicate over sidecar display features: it rejects fold
 * features that have a non-zero area and accepts every other feature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayFeatureFilter extends Lambda implements Function1 {
    /**
     * Shared instance built with arity 1, matching the single argument that invoke takes.
     */
    public static final DisplayFeatureFilter INSTANCE = new DisplayFeatureFilter(1);

    // A fold feature (type 1) must have zero area.
    public final Boolean isValidFoldFeature(SidecarDisplayFeature $this$require) {
        Intrinsics.checkNotNullParameter($this$require, "$this$require");
        // A non-fold feature always passes, and a fold passes only as a line. For example, a width
        // of 0 and a height of 1200 gives true, while 10 by 1200 gives false.
        return $this$require.getType() != 1 || $this$require.getRect().width() == 0
                || $this$require.getRect().height() == 0;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast means any argument other than a SidecarDisplayFeature throws
        // ClassCastException.
        return isValidFoldFeature((SidecarDisplayFeature) o);
    }

    public DisplayFeatureFilter(int arity) {
		super(arity);
    }
}
