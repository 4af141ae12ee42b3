package unnamed;

import android.hardware.camera2.CameraAccessException;

/** A camera-manager access error, checked where the camera code meets it. */
public final class CameraAccessExceptionWrapper extends Exception {
    public CameraAccessExceptionWrapper(CameraAccessException cause) {
        // Keeps the original as the cause, so its reason stays reachable.
        super(cause);
    }
}
