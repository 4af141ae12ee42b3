package unnamed;

/** Options for a messenger's task queue. */
public final class QueueOptions {
    public final int flags;

    public QueueOptions(int flags) {
        // Stored as given; no bit is checked here.
        this.flags = flags;
    }
}
