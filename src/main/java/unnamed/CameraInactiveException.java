package unnamed;

/** The camera control became inactive before its work was done. */
public final class CameraInactiveException extends IllegalStateException {
    /**
     * Unchecked, as an IllegalStateException, so callers need not declare it.
     */
    public CameraInactiveException(String message) {
        super(message);
    }
}
