package unnamed;

import java.util.Objects;

/** Helpers shared across the project. */
public final class CommonUtils {
    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The short bundle key of a field index: the index written in base 36. */
    public static String keyFor(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
