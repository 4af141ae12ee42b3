/*
 * Holds a player's audio usage and content type as plain ints and builds a new platform
 * AudioAttributes from them on each call, passing both to the builder unchanged.
 */
package unnamed;

import android.media.AudioAttributes;

/** A player's audio usage and content type. */
public final class AudioSettings {
    public final int usage;
    public final int contentType;

    public AudioSettings(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributes toAudioAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
