package unnamed;

/** The server refused the transport asked for (plain UDP), so TCP is tried. */
public final class TransportUnsupportedError extends PlaybackError {
    public TransportUnsupportedError(String message) {
        // No cause, because the refusal comes from the server's reply rather than an exception.
        super(message, null);
    }
}
