package unnamed;

/** Hears the system ask to trim memory, with the trim level. */
public interface TrimMemoryListener {
    /**
     * Higher platform trim levels ask the app to free more memory.
     */
    void onTrimMemory(int level);
}
