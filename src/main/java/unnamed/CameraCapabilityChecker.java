/*
 * Reports whether a camera lists the backward-compatible capability, reading its characteristics
 * through the manager wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Tells whether a camera supports the backward-compatible capability set. */
public final class CameraCapabilityChecker {
    private CameraCapabilityChecker() {
    }

    public static boolean isSupported(CameraManagerWrapper manager, String cameraId)
            throws InitializationException {
        int[] capabilities;
        try {
            capabilities = manager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraAccessExceptionWrapper e) {
            // An access error is wrapped twice, in a CameraUnavailableException inside an
            // InitializationException, so callers handle one failure type.
            throw new InitializationException(new CameraUnavailableException(e));
        }
        // A missing capability list is treated the same as a list without the backward-compatible
        // entry: the result is false.
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability
                        == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                    return true;
                }
            }
        }
        return false;
    }
}
