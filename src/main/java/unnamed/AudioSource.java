package unnamed;

/** A recorder's audio source, released when recording ends. */
public final class AudioSource {
}
