package unnamed;

/** A video use case feeding its recorder while its stream is active. */
public final class VideoCapture {
    public final Recorder recorder;
    public boolean active;
    // What the use case is bound to, or null.
    public Object target;
    // A built recorder's video spec and encoder factories (null: the defaults).
    public VideoSpecData videoSpec;
    public EncoderFactory videoEncoderFactory;
    public EncoderFactory audioEncoderFactory;

    public VideoCapture(Recorder recorder) {
        this.recorder = recorder;
    }

    /** A recorder not yet tied to a camera, recording to the spec with the encoders given. */
    public VideoCapture(VideoSpecData videoSpec, EncoderFactory videoEncoderFactory,
            EncoderFactory audioEncoderFactory) {
        // The recorder is not tied to any camera yet, and the spec and encoders are kept on this
        // use case.
        this(new Recorder(null, null));
        this.videoSpec = videoSpec;
        this.videoEncoderFactory = videoEncoderFactory;
        this.audioEncoderFactory = audioEncoderFactory;
    }

    public boolean isBoundTo(Object target) {
        // Identity check: an equal but distinct target does not count as bound.
        return this.target == target;
    }

    public void unbind() {
        target = null;
    }

    public Recorder videoOutput() {
        return recorder;
    }

    /** A stream gone inactive fails the recorder's recording with code 4. */
    public void updateRecording() {
        // Only an inactive stream with a recording in progress emits 4. Otherwise nothing happens.
        if (!active && recorder.recording != null) {
            recorder.recording.emit(4);
        }
    }
}
