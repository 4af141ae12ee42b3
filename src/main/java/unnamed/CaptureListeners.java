package unnamed;

/** The consumers of a capture pipeline's events: errorConsumer takes each CaptureError. */
public final class CaptureListeners {
    /**
     * Fixed at construction; every CaptureError of the pipeline goes to this one consumer.
     */
    public final ResultConsumer errorConsumer;

    public CaptureListeners(ResultConsumer errorConsumer) {
        this.errorConsumer = errorConsumer;
    }
}
