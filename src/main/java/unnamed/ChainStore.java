package unnamed;

import java.util.concurrent.Executor;

/** Makes chain entries and holds the executor they run on. */
public final class ChainStore {
    public final Executor executor;

    public ChainStore(Executor executor) {
        this.executor = executor;
    }

    /**
     * Each call makes a new entry; equal arguments still give distinct objects.
     */
    public ChainEntry createEntry(int start, int end, int step) {
        return new ChainEntry(start, end, step);
    }
}
