package unnamed;

/** Static helpers for futures and their completers. */
public final class FutureUtils {
    /** A pending result already done with the value. */
    public static PendingResult wrap(Object value) {
        return new ImmediateResult(value);
    }
}
