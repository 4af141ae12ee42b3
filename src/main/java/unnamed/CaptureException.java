package unnamed;

/** A still capture failed. */
public final class CaptureException extends Exception {
    /**
     * Keeps the cause so the camera's own failure stays readable via getCause().
     */
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
