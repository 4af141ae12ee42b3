package unnamed;

import java.util.Set;

/** The connection state of one API client: the account and scopes it gets from sign-in. */
public final class ClientRecord {
    public final ClientMap clientMap;
    public final ClientKey key;
    public final ClientImpl client;
    public boolean connected;
    public AccountAccessor account;
    public Set scopes;

    public ClientRecord(ClientMap clientMap, ClientKey key, ClientImpl client) {
        this.clientMap = clientMap;
        this.key = key;
        this.client = client;
    }

    /** Reports the failure to the client's handle, when the client is still registered. */
    public void failWith(ConnectionResult result) {
        // Looked up at failure time, so a client removed from the map in the meantime gets no
        // report.
        ClientHandle handle = clientMap.handles.get(key);
        if (handle != null) {
            // No exception is passed; only the result reaches the handle.
            handle.notifyResult(result, null);
        }
    }
}
