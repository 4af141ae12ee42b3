package unnamed;

import java.io.Serializable;

/** Hears a result code; some codes come with data (a Throwable for 6, 7 and 8). */
public interface SessionListener {
    /**
     * For codes 6, 7 and 8, cast data to Throwable.
     */
    void onReceivedHttpError(int code, Serializable data);
}
