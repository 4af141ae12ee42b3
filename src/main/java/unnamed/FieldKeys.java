package unnamed;

/** Bundle keys of numbered fields. */
public final class FieldKeys {
    /** The keys of the given field indices, in order. */
    public static String[] ofIndices(int... indices) {
        String[] keys = new String[indices.length];
        for (int i = 0; i < indices.length; i++) {
            // One key per index, in order; no indices give an empty array, and duplicates give
            // duplicate keys.
            keys[i] = CommonUtils.keyFor(indices[i]);
        }
        return keys;
    }
}
