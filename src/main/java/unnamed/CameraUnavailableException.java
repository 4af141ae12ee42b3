package unnamed;

/** A camera could not be reached. */
public final class CameraUnavailableException extends Exception {
    /**
     * Wraps the underlying failure so callers can read it with getCause().
     */
    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
