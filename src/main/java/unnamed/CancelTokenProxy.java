/*
 * Cancels a call running in another process by sending a one-way binder transaction whose only
 * content is the interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A cancel token in another process: cancel sends the one-way transaction code to its binder. */
public final class CancelTokenProxy implements CancelToken {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public CancelTokenProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public void cancel() {
        Parcel data = Parcel.obtain();
        try {
            // The token lets the receiving side check the descriptor before it acts on the code.
            data.writeInterfaceToken(descriptor);
            // FLAG_ONEWAY returns without waiting, so no reply parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown unchecked to fit cancel's signature.
            throw LocationServiceProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            // The parcel is recycled on every path, including the throw.
            data.recycle();
        }
    }
}
