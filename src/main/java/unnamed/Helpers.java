package unnamed;

/** String helpers. */
public final class Helpers {
    public static String concat(String a, String b, String c) {
        // Null parts come out as "null" under string concatenation.
        return a + b + c;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
