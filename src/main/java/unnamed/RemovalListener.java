package unnamed;

/** Hears that a value was removed. */
public interface RemovalListener {
    void onRemoved(Object value);
}
