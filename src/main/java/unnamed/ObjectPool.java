package unnamed;

/** A fixed-size pool of reusable objects. */
public final class ObjectPool {
    public final Object[] items;
    public int size;

    public ObjectPool(int maxSize) {
        this.items = new Object[maxSize];
    }

    /** The most recently released object, or null when the pool is empty. */
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        // It is last in, first out, and the slot is cleared so the pool keeps no reference to a
        // handed-out object.
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    /** Keeps the object for reuse; false when the pool is full. */
    public boolean release(Object item) {
        // When full it rejects, and the caller keeps the object.
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
