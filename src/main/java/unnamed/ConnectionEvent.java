/*
 * CameraEvent subtype that carries a resource handle and a Recorder spec and adds nothing of its
 * own.
 */
package unnamed;

public final class ConnectionEvent extends CameraEvent {
    public ConnectionEvent(CloseableResource handle, Recorder spec) {
        super(handle, spec);
    }
}
