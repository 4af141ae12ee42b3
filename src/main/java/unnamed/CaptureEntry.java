package unnamed;

/** One camera request of a still capture. */
public final class CaptureEntry {
    /**
     * Matches CaptureError.requestId, tying a failure to its request.
     */
    public final int requestId;

    public CaptureEntry(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }
}
