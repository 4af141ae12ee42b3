/*
 * Seeker whose answers are fixed: clampToZero always returns 0, lowestPriority returns
 * Integer.MIN_VALUE + 1 and unknownValue returns -1, whatever the input.
 */
package unnamed;

public final class FixedLongSource extends UnseekableMap implements PositionSeeker {
   @Override
   public final long clampToZero(long v) {
      return 0L;
   }

   @Override
   public final int lowestPriority() {
      return Integer.MIN_VALUE + 1;
   }

   @Override
   public final long unknownValue() {
      return -1L;
   }

   public FixedLongSource(long j) {
      super(j);
   }
}
