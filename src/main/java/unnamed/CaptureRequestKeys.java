/*
 * Wraps a camera2 capture-request key as a CameraOption named by the key, typed Object, and
 * carrying the key itself.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Capture-request keys as camera options. */
public final class CaptureRequestKeys {
    private CaptureRequestKeys() {
    }

    public static CameraOption convert(CaptureRequest.Key key) {
        return new CameraOption(key.getName(), Object.class, key);
    }
}
