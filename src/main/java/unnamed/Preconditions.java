/*
 * Throws NullPointerException on a null value, or IllegalArgumentException on a false condition,
 * with the given message.
 */
package unnamed;

/** Argument checks. */
public final class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) throw new IllegalArgumentException(message);
    }
}
