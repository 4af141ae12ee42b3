package unnamed;

/** Work that FfmpegTask mode 0 runs off the main thread. */
public interface BackgroundCallable {
    /**
     * May throw any exception, checked ones included, so callers must catch Exception.
     */
    Object call() throws Exception;
}
