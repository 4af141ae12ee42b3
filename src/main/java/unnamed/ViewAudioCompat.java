/*
 * Static wrappers that let callers reach TextView auto-size and font variation setters, and
 * AudioFocusRequest and AudioManager calls, through one class.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.TypedValue;
import android.widget.TextView;

public abstract class ViewAudioCompat {
   /**
    * Sizes are read as pixels, because COMPLEX_UNIT_PX is passed as the unit.
    */
   public static void setAutoSizePresetSizes(TextView view, int[] sizes) {
      view.setAutoSizeTextTypeUniformWithPresetSizes(sizes, TypedValue.COMPLEX_UNIT_PX);
   }

   public static AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
      return new AudioFocusRequest.Builder(focusGain);
   }

   public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest request) {
      return new AudioFocusRequest.Builder(request);
   }

   public static void doNothing() {
   }

   public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest focusRequest) {
      audioManager.abandonAudioFocusRequest(focusRequest);
   }

   /**
    * Minimum, maximum and step are all in pixels; for example, 12, 48 and 4 allow sizes 12, 16 and
    * so on up to 48.
    */
   public static void setAutoSizeUniformConfig(TextView view, int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity) {
      view.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, TypedValue.COMPLEX_UNIT_PX);
   }

   public static void setFontVariation(TextView view, String settings) {
      view.setFontVariationSettings(settings);
   }
}
