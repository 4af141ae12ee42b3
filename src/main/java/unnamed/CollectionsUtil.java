package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class CollectionsUtil {
    /** A fixed-size list of the elements in order; nulls stay in place. */
    public static List listOf(Object... elements) {
        // Backed by the array: set writes through, while add and remove throw.
        return Arrays.asList(elements);
    }
}
