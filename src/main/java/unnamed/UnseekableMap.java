package unnamed;

/** A seek map of a stream of known duration that cannot seek. */
public class UnseekableMap {
    public final long durationUs;

    /**
     * Duration is in microseconds and is stored unchanged.
     */
    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
