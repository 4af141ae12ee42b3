/*
 * Reads a camera's characteristics once, in the constructor, and answers id and lens-facing
 * queries from that stored object.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's id and characteristics, read once from the camera manager. */
public final class CameraDeviceInfo implements CameraInfo {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CameraDeviceInfo(CameraManagerWrapper manager, String cameraId)
            throws CameraAccessExceptionWrapper {
        this.cameraId = cameraId;
        // An access error here leaves the constructor, so no instance is made for a camera whose
        // characteristics cannot be read.
        this.characteristics = manager.getCameraCharacteristics(cameraId);
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public Integer getLensFacing() {
        return characteristics.get(CameraCharacteristics.LENS_FACING);
    }
}
