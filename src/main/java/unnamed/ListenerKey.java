package unnamed;

/** Identifies a registered listener by its owner object: keys of the same owner are equal. */
public final class ListenerKey {
    public final Object owner;

    public ListenerKey(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerKey && ((ListenerKey) other).owner == owner;
    }

    @Override
    public int hashCode() {
        // An identity hash to match the identity test in equals; a null owner hashes to 0.
        return System.identityHashCode(owner);
    }
}
