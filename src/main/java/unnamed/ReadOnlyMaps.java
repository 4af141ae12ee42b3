/*
 * Holds one shared ReadOnlyMap that has no entries.
 */
package unnamed;

import java.util.Collections;

/** Shared read-only maps. */
public final class ReadOnlyMaps {
    public static final ReadOnlyMap EMPTY = new ReadOnlyMap(Collections.emptyMap());
}
