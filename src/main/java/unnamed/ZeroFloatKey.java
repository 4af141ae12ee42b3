/*
 * Any two instances are equal, since equals compares a constant with itself, and all instances
 * share one hashCode.
 */
package unnamed;

public final class ZeroFloatKey {

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || ZeroFloatKey.class != obj.getClass()) return false;
      final ZeroFloatKey key = (ZeroFloatKey) obj;
      return Float.compare(0.0f, 0.0f) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(0.0f) + 16337;
   }
}
