/*
 * Holds a mutable count next to an elapsed-time value fixed at construction.
 */
package unnamed;

public final class Tally {
   public int count;
   public final long elapsedTimeSoFarNanos;

   public Tally(long elapsedTimeSoFarNanos) {
      this.elapsedTimeSoFarNanos = elapsedTimeSoFarNanos;
   }
}
