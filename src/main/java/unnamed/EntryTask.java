package unnamed;

/** A chain entry to be run on its executor up to an end. */
public final class EntryTask {
    public final ChainEntry entry;
    public final EntryExecutor executor;
    /**
     * The end the entry is run up to.
     */
    public final int end;

    public EntryTask(ChainEntry entry, EntryExecutor executor, int end) {
        this.entry = entry;
        this.executor = executor;
        this.end = end;
    }
}
