package unnamed;

/** A variant picked by its kind. */
public final class Variant {
    /**
     * Shared instances cover kinds 0 and 1, and other kinds need a new Variant.
     */
    public static final Variant DEFAULT = new Variant(0);
    public static final Variant ALTERNATE = new Variant(1);
    public final int kind;

    public Variant(int kind) {
        this.kind = kind;
    }
}
