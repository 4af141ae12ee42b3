package unnamed;

import android.os.IBinder;

/** An AccountAccessor in another process, called through its binder. */
public final class ProxyAccountAccessor extends BinderProxy implements AccountAccessor {
    public ProxyAccountAccessor(IBinder remote, String descriptor, int kind) {
        // The descriptor and kind go to BinderProxy unchanged.
        super(remote, descriptor, kind);
    }
}
