package unnamed;

/** Static helpers for futures and their completers. */
public final class FutureUtils {
}
