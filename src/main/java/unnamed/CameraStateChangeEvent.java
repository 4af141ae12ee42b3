package unnamed;

/** A recording started (state 0) or failed (its error code). */
public final class CameraStateChangeEvent extends CameraEvent {
    /**
     * 0 means started; any other value is the error code, as emit passes it.
     */
    public final int state;

    public CameraStateChangeEvent(CloseableResource handle, Recorder spec, int state) {
        super(handle, spec);
        this.state = state;
    }
}
