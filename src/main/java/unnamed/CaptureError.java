package unnamed;

/** The failure of the capture request with the given id. */
public final class CaptureError {
    /**
     * Id of the failed request, as returned by CaptureEntry.getRequestId.
     */
    public final int requestId;
    public final CaptureException error;

    public CaptureError(int requestId, CaptureException error) {
        this.requestId = requestId;
        this.error = error;
    }
}
