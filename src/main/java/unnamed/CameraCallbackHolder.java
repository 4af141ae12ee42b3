/*
 * Wraps a camera state callback so that every device event reaches it on the given executor
 * instead of on the thread that delivers it. Open, close and disconnect go through
 * CameraStateDispatcher with codes 2, 0 and 1, while errors are passed on through a lambda.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

/** Hands a camera device's state callbacks to the wrapped callback on an executor. */
public final class CameraCallbackHolder extends CameraDevice.StateCallback {
    public final Executor executor;
    public final CameraDevice.StateCallback callback;

    public CameraCallbackHolder(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onClosed(CameraDevice device) {
        executor.execute(new CameraStateDispatcher(this, device, 0));
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        executor.execute(new CameraStateDispatcher(this, device, 1));
    }

    @Override
    public void onOpened(CameraDevice device) {
        executor.execute(new CameraStateDispatcher(this, device, 2));
    }

    @Override
    public void onError(CameraDevice device, int error) {
        // The lambda captures device and error, so the wrapped callback later gets the same values
        // on the executor.
        executor.execute(() -> callback.onError(device, error));
    }
}
