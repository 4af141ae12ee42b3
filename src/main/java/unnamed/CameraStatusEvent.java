/*
 * A progress report that carries a recording's handle and its recorder spec.
 */
package unnamed;

/** A recording's progress report. */
public final class CameraStatusEvent extends CameraEvent {
    public CameraStatusEvent(CloseableResource handle, Recorder spec) {
        super(handle, spec);
    }
}
