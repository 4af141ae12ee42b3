/*
 * Runnable that forwards one camera state event for a CameraDevice to the StateCallback held in a
 * CameraCallbackHolder, with the kind given at construction picking the event: 0 calls onClosed, 1
 * calls onDisconnected, and any other value calls onOpened.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatcher implements Runnable {
  public final int kind;
  public final CameraCallbackHolder callbacks;
  public final CameraDevice device;

  public CameraStateDispatcher(CameraCallbackHolder callbacks, CameraDevice device, int kind) {
    super();
    this.kind = kind;
    this.callbacks = callbacks;
    this.device = device;
  }

  @Override
  public final void run() {
  // The holder's callback field is cast on every run, so it must hold a CameraDevice.StateCallback
  // by then or a ClassCastException is thrown.
  switch (kind) {
  case 0:
    final CameraDevice.StateCallback cb2 = (CameraDevice.StateCallback) callbacks.callback;
    cb2.onClosed(device);
    return;
  case 1:
    final CameraDevice.StateCallback cb1 = (CameraDevice.StateCallback) callbacks.callback;
    cb1.onDisconnected(device);
    return;
  default:
    final CameraDevice.StateCallback cb = (CameraDevice.StateCallback) callbacks.callback;
    cb.onOpened(device);
    return;
  }
  }
}
