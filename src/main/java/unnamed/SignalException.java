package unnamed;

/** Carries a failure out of code that may not throw it checked. */
public final class SignalException extends RuntimeException {
    /**
     * Unchecked wrapper: use getCause() to reach the original failure.
     */
    public SignalException(Throwable cause) {
        super(cause);
    }
}
