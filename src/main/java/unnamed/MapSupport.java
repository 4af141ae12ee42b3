package unnamed;

import java.util.Map;

/** Map helpers. */
public final class MapSupport {
    /** Puts first under firstKey and second under secondKey. */
    public static void putInts(int first, Map map, String firstKey, int second, String secondKey) {
        // An existing value under either key is replaced.
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
