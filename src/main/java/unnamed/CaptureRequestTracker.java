package unnamed;

/** Tracks a submitted still capture: the pipeline its errors go to, and the control finished after it. */
public final class CaptureRequestTracker {
    /** Finishes the camera control's part of a capture (such as its flash mode). */
    public interface Pipeline {
        void finish();
    }

    public final CaptureCallbacks callbacks;
    public final Pipeline pipeline;

    /**
     * Both parts are fixed at construction; neither is checked for null here.
     */
    public CaptureRequestTracker(CaptureCallbacks callbacks, Pipeline pipeline) {
        this.callbacks = callbacks;
        this.pipeline = pipeline;
    }
}
