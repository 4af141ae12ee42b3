// Stand-in for CameraX's device quirk (androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk): a camera that needs the torch for flash during 3A updates, with its characteristics.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

public final class TorchFlashRequiredFor3aUpdateQuirk {
    public final CameraCharacteristics mCameraCharacteristics;

    public TorchFlashRequiredFor3aUpdateQuirk(CameraCharacteristics cameraCharacteristics) {
        mCameraCharacteristics = cameraCharacteristics;
    }
}
