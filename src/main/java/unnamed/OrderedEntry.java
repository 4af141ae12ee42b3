/*
 * Comparable FlaggedBuffer subclass that adds a timestamp, used as the final tiebreak in
 * compareTo.
 */
package unnamed;

/** Orders entries by flag 4 first, then by time, then by timestamp. */
public final class OrderedEntry extends FlaggedBuffer
    implements Comparable {
  public long timestamp;

  @Override
  public final int compareTo(Object other) {
    OrderedEntry another = (OrderedEntry) other;
    // An entry with flag 4 sorts after one without it, whatever their times.
    if (hasFlag(4) != another.hasFlag(4)) {
      return hasFlag(4) ? 1 : -1;
    }
    long diff = timeUs - another.timeUs;
    if (diff == 0) {
      diff = timestamp - another.timestamp;
      if (diff == 0) {
        return 0;
      }
    }
    // Only the sign is returned, e.g. timeUs 5 against 3 gives 1.
    return (diff > 0) ? 1 : -1;
  }

  public OrderedEntry(int mode) {
    super(mode);
  }
}
