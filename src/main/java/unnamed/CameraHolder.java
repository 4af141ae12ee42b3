package unnamed;

/** A camera's session, its stream state and a close waiting to run once the stream is inactive. */
public final class CameraHolder {
    public final Object lock = new Object();
    public final CameraSession session;
    public StreamState state = StreamState.ACTIVE_STREAMING;
    public Runnable pendingClose;

    public CameraHolder(CameraSession session) {
        this.session = session;
    }

    public void runPendingClose() {
        // pendingClose must be set first; while it is null this throws NullPointerException.
        pendingClose.run();
    }
}
