package unnamed;

/** A connected client as the calls queued on it see it. */
public final class ClientHandle {
    public final ClientImpl client;
    public ConnectionResult failure;

    public ClientHandle(ClientImpl client) {
        this.client = client;
    }

    /** The client failed to connect or sign in (error, when given, is what was thrown). */
    public void notifyResult(ConnectionResult result, Exception error) {
        // Only the last result is kept; error is not stored.
        failure = result;
    }
}
