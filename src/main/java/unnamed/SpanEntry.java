package unnamed;

/** A full-span item of a staggered grid, at an adapter position. */
public final class SpanEntry {
    /**
     * A mutable adapter position that callers must keep in step with adapter changes.
     */
    public int position;

    public SpanEntry(int position) {
        this.position = position;
    }
}
