package unnamed;

/**
 * Records one camera's stream (the camera hardware is a host here) into the recording it runs;
 * its events go to eventHandler.
 */
public final class Recorder {
    public final String cameraId;
    public final RecorderEventHandler eventHandler;
    public boolean audioEnabled;
    /**
     * Null until a RecordingRequest starts one; each start replaces it.
     */
    public CloseableResource recording;

    public Recorder(String cameraId, RecorderEventHandler eventHandler) {
        this.cameraId = cameraId;
        this.eventHandler = eventHandler;
    }
}
