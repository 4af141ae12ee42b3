package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A map that cannot be changed; ReadOnlyMaps.EMPTY has no entries. */
public final class ReadOnlyMap extends AbstractMap {
    public final Map entries;

    public ReadOnlyMap(Map entries) {
        // A read-only view, not a copy. Changes to the passed map still show, and writes through
        // this map throw UnsupportedOperationException.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
