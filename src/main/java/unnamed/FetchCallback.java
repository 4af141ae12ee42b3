package unnamed;

/** Hears the outcome of a source load: data ready, failure, or a request to run again. */
public interface FetchCallback {
    void onFetchReady(LoadKey sourceKey, Object data, Fetcher fetcher, Object dataSource, CacheKey attemptedKey);

    void onFetchFailed(CacheKey attemptedKey, Exception error, Fetcher fetcher, Object dataSource);

    /**
     * Asks for the load to run again instead of reporting it ready or failed.
     */
    void reschedule(RerunReason reason);
}
