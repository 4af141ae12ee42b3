package unnamed;

/** A range from start to end taken in steps. */
public final class ChainEntry {
    public final int start;
    public final int end;
    public final int step;

    /**
     * Values are kept exactly as given, with no checks.
     */
    public ChainEntry(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
