/*
 * Opens one camera through the manager wrapper and follows it by acting as the device's own state
 * callback. tryOpen sets OPENING, onOpened stores the device and sets OPENED, and onClosed clears
 * it back to INITIALIZED. A disconnect or an error only closes the device, which leaves the reset
 * to onClosed.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.concurrent.Executor;

/** One camera: opens its device through the camera manager and follows the device's state. */
public final class CameraImpl extends CameraDevice.StateCallback {
    public final Context context;
    public final CameraManagerWrapper cameraManager;
    public final String cameraId;
    public final CameraDeviceInfo info;
    public final UseCaseManager useCaseManager;
    public final CameraStateController controller;
    public final Executor executor;
    public final Handler handler;
    public final DeviceInfoStore deviceInfoStore;
    public final long timeoutMs;

    public InternalState state = InternalState.INITIALIZED;
    public boolean torchRequested;
    public CameraDevice device;

    public CameraImpl(Context context, CameraManagerWrapper cameraManager, String cameraId,
            CameraDeviceInfo info, UseCaseManager useCaseManager, CameraStateController controller,
            Executor executor, Handler handler, DeviceInfoStore deviceInfoStore, long timeoutMs) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
        this.info = info;
        this.useCaseManager = useCaseManager;
        this.controller = controller;
        this.executor = executor;
        this.handler = handler;
        this.deviceInfoStore = deviceInfoStore;
        this.timeoutMs = timeoutMs;
    }

    /**
     * The state is set to OPENING before the call, so it already reads OPENING if a callback comes
     * before openCamera returns. An access error puts it back to INITIALIZED.
     */
    public void tryOpen(boolean fromScheduledReopen) {
        state = InternalState.OPENING;
        try {
            cameraManager.openCamera(cameraId, executor, this);
        } catch (CameraAccessExceptionWrapper e) {
            state = InternalState.INITIALIZED;
        }
    }

    @Override
    public void onOpened(CameraDevice device) {
        this.device = device;
        state = InternalState.OPENED;
    }

    @Override
    public void onClosed(CameraDevice device) {
        this.device = null;
        state = InternalState.INITIALIZED;
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        // The device is closed here rather than cleared, so the field and state are reset in
        // onClosed, as on an ordinary close.
        device.close();
    }

    @Override
    public void onError(CameraDevice device, int error) {
        device.close();
    }
}
