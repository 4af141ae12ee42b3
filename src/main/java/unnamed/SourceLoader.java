package unnamed;

/**
 * Loads a request's data from its source: the entry loading now, the callback told of its
 * outcome, the key first asked for, the cache strategy, and fetched data waiting to be cached.
 */
public final class SourceLoader {
    /** What the loader decides with: the request's cache strategy. */
    public static final class Helper {
        /**
         * Final: a different strategy needs a new Helper.
         */
        public final CacheStrategy cacheStrategy;

        public Helper(CacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final FetchCallback callback;
    public final Helper helper;
    /**
     * These three start null and are set as a load proceeds.
     */
    public LoadEntry loadingData;
    public CacheKey originalKey;
    public Object dataToCache;

    public SourceLoader(Helper helper, FetchCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
