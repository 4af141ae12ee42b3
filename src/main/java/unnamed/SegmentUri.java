package unnamed;

/** Where a media segment is found. */
public final class SegmentUri {
}
