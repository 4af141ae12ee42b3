package unnamed;

import android.view.Surface;

/** How a surface's use ended: code 0 when it was used, 1 when its request was cancelled. */
public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    /**
     * The code is stored unchecked, and any value is kept as given.
     */
    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
