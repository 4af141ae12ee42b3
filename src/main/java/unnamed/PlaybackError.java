package unnamed;

import java.io.IOException;

/** An error while playing a stream. */
public class PlaybackError extends IOException {
    /**
     * Extends IOException, so handlers of I/O failures also catch it.
     */
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
