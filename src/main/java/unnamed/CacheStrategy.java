package unnamed;

/** Decides which fetched data is written to the disk cache. */
public interface CacheStrategy {
    /**
     * dataSource is untyped; implementations decide which sources to accept.
     */
    boolean isDataCacheable(Object dataSource);
}
