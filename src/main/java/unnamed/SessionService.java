package unnamed;

/** The connection a Session serves its requests over. */
public final class SessionService {
    public boolean connected;

    /**
     * Repeat calls change nothing, and Session.cleanup clears the flag.
     */
    public void ensureConnected() {
        connected = true;
    }
}
