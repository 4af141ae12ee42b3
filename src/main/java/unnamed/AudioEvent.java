package unnamed;

/** A recorder's audio was turned on or off. */
public final class AudioEvent {
    /**
     * True when audio was turned on, false when turned off.
     */
    public final boolean enabled;

    public AudioEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
