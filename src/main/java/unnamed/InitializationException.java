package unnamed;

/** The camera set-up failed. */
public final class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        // The underlying failure is kept as the cause, and the message is taken from it.
        super(cause);
    }
}
