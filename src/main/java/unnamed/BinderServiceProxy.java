/*
 * Gives a BinderProxy, built from a remote binder, a descriptor and a kind, the RemoteService type
 * without adding behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxy implements RemoteService {
    public BinderServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
