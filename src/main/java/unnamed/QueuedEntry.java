package unnamed;

/** A named entry of a queue. */
public final class QueuedEntry {
    public final String name;

    public QueuedEntry(String name) {
        // There is no equals override, so two entries with the same name are still different
        // entries.
        this.name = name;
    }
}
