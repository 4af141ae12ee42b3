package unnamed;

/** Whether a still-capture request was aborted. */
public final class CaptureState {
    /**
     * Starts false; once set, the request counts as aborted.
     */
    public boolean aborted;
}
