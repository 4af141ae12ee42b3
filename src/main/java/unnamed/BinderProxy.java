package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a binder interface: the remote binder and the interface descriptor it answers to. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        // Hands back the remote binder itself, not a local one; it is final.
        return remote;
    }
}
