package unnamed;

import java.util.ArrayList;

/** Keeps returned byte arrays and hands them out again. */
public final class ByteArrayPool {
    public final ArrayList<byte[]> arrays = new ArrayList<>();

    /** A pooled array of at least size bytes, or a new one. */
    public synchronized Object get(int size, Class arrayClass) {
        // First fit: the first array that is long enough is returned, and it may be much larger
        // than size.
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        arrays.add((byte[]) array);
    }
}
