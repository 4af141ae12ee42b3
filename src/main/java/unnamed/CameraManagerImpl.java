package unnamed;

import android.os.Handler;

/** The system camera manager and the handler its callbacks are posted on. */
public final class CameraManagerImpl {
    /**
     * Held as Object; CameraManagerWrapper casts it to CameraManager on each use.
     */
    public final Object cameraManager;
    public final Handler handler;

    public CameraManagerImpl(Object cameraManager, Handler handler) {
        this.cameraManager = cameraManager;
        this.handler = handler;
    }
}
