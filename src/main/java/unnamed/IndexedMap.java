package unnamed;

import android.util.ArrayMap;

/** A map whose entries are also reached by index. */
public final class IndexedMap {
    public final ArrayMap<Object, Object> map = new ArrayMap<>();

    public Object getOrDefault(Object key, Object defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public int indexOfKey(Object key) {
        // Negative when the key is absent; check it before passing it to valueAt or removeAt.
        return map.indexOfKey(key);
    }

    public Object valueAt(int index) {
        return map.valueAt(index);
    }

    public void removeAt(int index) {
        // Removal shifts later entries down, so indices taken before a removal may be stale.
        map.removeAt(index);
    }
}
