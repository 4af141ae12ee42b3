package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour and passes the binder, string and int to BinderProxy.
 */
public final class BinderServiceProxy extends BinderProxy implements RemoteService {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
