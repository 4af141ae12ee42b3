package unnamed;

/** An event of a recording: the recording and the recorder it runs on. */
public class CameraEvent {
    /**
     * Both fields are final and set only at construction.
     */
    public final CloseableResource handle;
    public final Recorder spec;

    public CameraEvent(CloseableResource handle, Recorder spec) {
        this.handle = handle;
        this.spec = spec;
    }
}
