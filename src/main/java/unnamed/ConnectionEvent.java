package unnamed;

/**
 * Carries nothing beyond the handle and spec held by CameraEvent.
 */
public final class ConnectionEvent extends CameraEvent {
    public ConnectionEvent(CameraHandle handle, CameraSpec spec) {
        super(handle, spec);
    }
}
