package unnamed;

/** Hears a stream session's playback events: set-up done, playback errors. */
public interface PlaybackListener {
    void onSetupCompleted();

    /**
     * Errors are handed to the listener here, not thrown at it.
     */
    void setError(PlaybackError error);
}
