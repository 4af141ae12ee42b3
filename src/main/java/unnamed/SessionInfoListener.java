package unnamed;

import java.io.IOException;

/** Hears a failed session-description request. */
public interface SessionInfoListener {
    /**
     * message describes the failure, and cause is the IOException behind it.
     */
    void setIoError(String message, IOException cause);
}
