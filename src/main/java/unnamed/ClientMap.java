package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registered API clients' handles by key. */
public final class ClientMap {
    /**
     * Concurrent map: handles may be read and changed from different threads; null keys or values
     * throw.
     */
    public final Map<ClientKey, ClientHandle> handles = new ConcurrentHashMap<>();
}
