package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A client connected to a remote service: the features the service offers and its interface. */
public class ClientImpl {
    public final Feature[] features;
    public final Object service;
    /** Whether the service waits for an account from sign-in. */
    public boolean signInRequired;
    /**
     * Starts empty, never null; getScopes returns this set itself, not a copy.
     */
    public Set scopes = new HashSet();
    public AccountAccessor account;
    public Set requestedScopes;
    public String error;
    public boolean disconnected;

    public ClientImpl(Feature[] features, Object service) {
        this.features = features;
        this.service = service;
    }

    public Feature[] getAvailableFeatures() {
        return features;
    }

    public Object getService() {
        return service;
    }

    /**
     * Ready means only that signInRequired is set.
     */
    public boolean isReady() {
        return signInRequired;
    }

    /** Asks the service for its interface with the account (null when none is needed) and scopes. */
    public void getRemoteService(AccountAccessor account, Set scopes) {
        this.account = account;
        requestedScopes = scopes;
    }

    public Set getScopes() {
        return scopes;
    }

    /**
     * Records the message, then disconnects; a later error replaces the earlier one.
     */
    public void reportError(String message) {
        error = message;
        disconnect();
    }

    public void disconnect() {
        disconnected = true;
    }
}
