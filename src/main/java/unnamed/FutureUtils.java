package unnamed;

/** Static helpers for futures and their completers. */
public final class FutureUtils {
    /** A pending result already done with the value. */
    public static PendingResult wrap(Object value) {
        return new ImmediateResult(value);
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
