/*
 * Segment numbers are the key shared by these methods: time, duration and location are looked up
 * by number, and the methods taking nowUnixTimeUs let availability depend on wall-clock time.
 */
package unnamed;

/** The segments of a representation: numbers, times, durations and each segment's location. */
public interface SegmentIndex {
    long getFirstSegmentNum();

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    SegmentUri getSegmentUrl(long segmentNum);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
