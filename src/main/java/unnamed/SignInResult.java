package unnamed;

/** What sign-in answered: its own result and the account it resolved. */
public final class SignInResult {
    public final ConnectionResult result;
    public final ResolveResult resolved;

    /**
     * Both answers are stored as given, without null checks.
     */
    public SignInResult(ConnectionResult result, ResolveResult resolved) {
        this.result = result;
        this.resolved = resolved;
    }
}
