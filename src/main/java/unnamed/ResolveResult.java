package unnamed;

import android.os.IBinder;

/** A resolved account: its result and the binder of its accessor. */
public final class ResolveResult {
    public final ConnectionResult connectionResult;
    public final IBinder binder;

    public ResolveResult(ConnectionResult connectionResult, IBinder binder) {
        this.connectionResult = connectionResult;
        // Both values are stored as given, with no check.
        this.binder = binder;
    }
}
