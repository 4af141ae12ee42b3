package unnamed;

/** Starts a StringBuilder with three parts. */
public final class TextBuilder {
    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder of(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
