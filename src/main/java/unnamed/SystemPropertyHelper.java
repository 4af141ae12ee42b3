package unnamed;

/** Reads numeric system properties. */
public final class SystemPropertyHelper {
    /**
     * The property as a number, or the default when it is not set. A value that is not a number
     * or lies outside min..max throws IllegalStateException.
     */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        // Only an unset property falls back. An empty string still reaches parsing and fails.
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        // Bounds are inclusive: with min 1 and max 10, both 1 and 10 pass.
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}
