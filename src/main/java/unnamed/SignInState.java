package unnamed;

import java.util.Set;

/** One sign-in for a client: its record, the sign-in connection and the scopes asked for. */
public final class SignInState {
    public final ClientRecord record;
    public final ClientImpl connection;
    /**
     * Raw Set: element types are unchecked, so callers must cast each scope.
     */
    public final Set scopes;

    public SignInState(ClientRecord record, ClientImpl connection, Set scopes) {
        this.record = record;
        this.connection = connection;
        this.scopes = scopes;
    }
}
