package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

/** Names a camera that need not be opened to find the one a selector wants. */
public final class CameraSelectionOptimizer {
    private CameraSelectionOptimizer() {
    }

    /**
     * When both "0" and "1" exist and the wanted facing is back with "0" facing back, "1" is
     * skipped; for front with "1" facing front, "0" is skipped. Otherwise null.
     */
    public static String findSkippedCameraId(CameraManagerWrapper manager, Integer lensFacing,
            List cameraIds) throws CameraAccessExceptionWrapper {
        // Needs both ids; if either is missing, or no facing is asked for, nothing is skipped.
        if (lensFacing == null || !cameraIds.contains("0") || !cameraIds.contains("1")) {
            return null;
        }
        // Unboxes lensFacing, which the check above has ruled out as null.
        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            // The boxed value is compared with equals, so a camera that reports no facing never
            // matches; reading it may throw.
            if (Integer.valueOf(CameraCharacteristics.LENS_FACING_BACK).equals(
                    manager.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING))) {
                return "1";
            }
        } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            if (Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT).equals(
                    manager.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING))) {
                return "0";
            }
        }
        return null;
    }
}
