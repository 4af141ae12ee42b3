package unnamed;

import java.util.concurrent.Executor;

/**
 * Whether a camera control is active, a settings update waiting for it to become active, and the
 * completer of the update in flight.
 */
public final class CameraControlState {
    public final CameraControl cameraControl;
    public final Executor executor;
    public boolean isActive;
    /**
     * Set when an update arrives while the control is inactive, so it can start once it becomes
     * active.
     */
    public boolean pendingStart;
    public TaskListener completer;

    public CameraControlState(CameraControl cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
