package unnamed;

/** Identifies a registered listener by its owner object. */
public final class ListenerKey {
    public final Object owner;

    public ListenerKey(Object owner) {
        this.owner = owner;
    }
}
