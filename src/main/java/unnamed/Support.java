package unnamed;

/** Small helpers shared by the generated value types. */
public final class Support {
    /** Appends the last value and the closing text, then returns the whole string. */
    public static String closeToString(StringBuilder sb, int value, String end) {
        // Example: "Size(w=" with 4 and ")" gives "Size(w=4)".
        return sb.append(value).append(end).toString();
    }
}
