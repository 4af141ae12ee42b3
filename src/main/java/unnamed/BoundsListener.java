package unnamed;

/** Hears that an image's bounds were read, before the full decode. */
public interface BoundsListener {
    /**
     * Takes no arguments; the listener keeps whatever count it resets.
     */
    void resetCount();
}
