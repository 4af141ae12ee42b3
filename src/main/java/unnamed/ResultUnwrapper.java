package unnamed;

/** Helpers for failures. */
public final class ResultUnwrapper {
    /** True for the AssertionError some Android versions throw from a socket close ("getsockname failed"). */
    public static boolean isIgnorable(AssertionError error) {
        String message = error.getMessage();
        // An error with no message is not ignorable.
        return message != null && message.contains("getsockname failed");
    }
}
