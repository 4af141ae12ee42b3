package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Which auto-exposure mode a camera supports. */
public final class AeModeSupport {
    /** The mode when the camera lists it, else ON when listed, else OFF. */
    public static int getSupportedMode(CameraCharacteristics characteristics, int mode) {
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        // A camera that reports no modes is treated as supporting OFF only.
        if (modes == null) {
            return CameraCharacteristics.CONTROL_AE_MODE_OFF;
        }
        boolean hasOn = false;
        for (int available : modes) {
            // An exact match wins even when ON appears earlier in the list.
            if (available == mode) {
                return mode;
            }
            // ON is kept only as the fallback for when the mode is absent.
            hasOn |= available == CameraCharacteristics.CONTROL_AE_MODE_ON;
        }
        return hasOn ? CameraCharacteristics.CONTROL_AE_MODE_ON : CameraCharacteristics.CONTROL_AE_MODE_OFF;
    }
}
