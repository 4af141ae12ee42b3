package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The location service's binder: two-way calls return the reply, one-way calls return at once. */
public final class LocationServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public LocationServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Sends data (recycled after) and returns the reply, positioned after its exception header. */
    public Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // This rethrows an exception the service wrote into the reply and moves past its
            // header.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // A failed reply never reaches the caller, so it is recycled here.
            reply.recycle();
            throw LocationServiceProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            // data is recycled on every path, so callers must not use it after the call.
            data.recycle();
        }
    }

    public void transactOneway(Parcel data, int code) {
        try {
            // There is no reply parcel, and the call does not wait for the service.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw LocationServiceProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    /** Lets the binder's RemoteException reach the caller's caller undeclared. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
