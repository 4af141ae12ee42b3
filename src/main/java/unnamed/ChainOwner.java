package unnamed;

/** Owns the store that chain entries are made from. */
public final class ChainOwner {
    /**
     * Fixed for the owner's life; entries come from this one store.
     */
    public final ChainStore store;

    public ChainOwner(ChainStore store) {
        this.store = store;
    }
}
