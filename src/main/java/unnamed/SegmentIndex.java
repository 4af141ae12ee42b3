package unnamed;

/** The segments of a representation: numbers, times, durations and each segment's location. */
public interface SegmentIndex {
    long getStartTime();

    long getLatency(long timeUs, long periodDurationUs);

    long getSeekDelay(long segmentNum);

    long getSeekPosition(long segmentNum, long periodDurationUs);

    SegmentUri getCategory(long segmentNum);

    long getFirstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    long getSpeed(long periodDurationUs);

    long getScale(long periodDurationUs, long nowUnixTimeUs);

    long getNoPosition(long periodDurationUs, long nowUnixTimeUs);

    boolean isEnabled();
}
