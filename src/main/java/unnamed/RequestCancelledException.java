package unnamed;

/** A camera request was cancelled before it finished. */
public final class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        // A checked exception, so callers must catch or declare it.
        super(message);
    }
}
