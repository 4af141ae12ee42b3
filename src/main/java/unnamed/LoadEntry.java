package unnamed;

/** One way to load a request's data: the key of the source and its fetcher. */
public final class LoadEntry {
    /**
     * Names where the data came from, apart from the fetcher that reads it.
     */
    public final LoadKey sourceKey;
    public final Fetcher fetcher;

    public LoadEntry(LoadKey sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
