package unnamed;

/** A starting value that only says which kind it is. */
public final class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        // The kind is the holder's only state.
        this.kind = kind;
    }
}
