package unnamed;

/** Work run once a future has succeeded. */
public interface DeferredRunnable {
    /**
     * Runs only after the future succeeded; it gets no result or error.
     */
    void run();
}
