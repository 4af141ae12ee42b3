package unnamed;

import java.util.Map;

/** String and map helpers. */
public final class Helpers {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Puts two ints under their keys. */
    public static void putInts(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }
}
