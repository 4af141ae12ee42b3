/*
 * Describes a camera option as an id, the class of its value and an optional capture request key,
 * and compares options by these values.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {
   public final String id;
   public final Class valueClass;
   public final CaptureRequest.Key token;

   /**
    * id and valueClass must be non-null or a NullPointerException naming the field is thrown;
    * token may be null.
    */
   public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
      if (id == null) {
         throw new NullPointerException("Null id");
      }
      this.id = id;
      if (valueClass == null) {
         throw new NullPointerException("Null valueClass");
      }
      this.valueClass = valueClass;
      this.token = token;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof CameraOption) {
         CameraOption other = (CameraOption) o;
         if (this.id.equals(other.id) && this.valueClass.equals(other.valueClass)) {
            // Two null tokens count as equal, so options without a key compare by id and value
            // class alone.
            return this.token == null ? other.token == null : this.token.equals(other.token);
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the three field hashes with the multiplier 1000003, using 0 for a null token, so
      // equal options hash equally.
      int h = ((id.hashCode() ^ 0xf4243) * 1000003 ^ valueClass.hashCode()) * 1000003;
      return h ^ (token == null ? 0 : token.hashCode());
   }

   @Override
   public final String toString() {
      return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
   }
}
