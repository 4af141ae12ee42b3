/*
 * Fronts the system CameraManager, which is stored untyped in CameraManagerImpl and cast back on
 * each call, so callers deal with CameraAccessExceptionWrapper instead of CameraAccessException.
 * create pairs the context's camera service with the handler used for open callbacks.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.concurrent.Executor;

/** The system CameraManager with its access errors turned into CameraAccessExceptionWrapper. */
public final class CameraManagerWrapper {
    public final CameraManagerImpl impl;

    public CameraManagerWrapper(CameraManagerImpl impl) {
        this.impl = impl;
    }

    public static CameraManagerWrapper create(Context context, Handler handler) {
        return new CameraManagerWrapper(
                new CameraManagerImpl(context.getSystemService(CameraManager.class), handler));
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId)
            throws CameraAccessExceptionWrapper {
        try {
            return ((CameraManager) impl.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionWrapper(e);
        }
    }

    /** Opens the camera; the callback runs on the executor. */
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback)
            throws CameraAccessExceptionWrapper {
        // The manager delivers events on impl.handler to a CameraCallbackHolder, which then hands
        // each one to the executor. The caller's callback therefore runs on the executor, not on
        // the handler's thread.
        try {
            ((CameraManager) impl.cameraManager).openCamera(
                    cameraId, new CameraCallbackHolder(executor, callback), impl.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionWrapper(e);
        }
    }
}
