package unnamed;

/** The key a load was asked for. */
public interface CacheKey {
}
