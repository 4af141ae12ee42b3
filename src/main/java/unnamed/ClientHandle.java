package unnamed;

/** A connected client as the calls queued on it see it. */
public final class ClientHandle {
    public final ClientImpl client;

    public ClientHandle(ClientImpl client) {
        this.client = client;
    }
}
