package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.HashMap;

/** A client of the location service, with the location listeners it registered by key. */
public final class LocationClientImpl extends ClientImpl {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public final HashMap<Object, Object> listeners = new HashMap<>();

    public LocationClientImpl(Feature[] features, IBinder service) {
        super(features, new LocationServiceProxy(service, DESCRIPTOR));
    }

    /**
     * Drops the listener under key and asks the service (one-way call 59, operation 2) to remove
     * it; the service answers through source. A key with no listener gives source false.
     */
    public void removeLocationListener(ListenerKey key, boolean unused, TaskSource source) {
        // The lock spans both the removal and the send, so the map and the service call change
        // together.
        synchronized (listeners) {
            LocationListenerStub listener = (LocationListenerStub) listeners.remove(key);
            // With nothing registered under key, source gets false and no service call is made.
            if (listener == null) {
                source.setResult(Boolean.FALSE);
                return;
            }
            LocationServiceProxy service = (LocationServiceProxy) getService();
            Parcel call = Parcel.obtain();
            call.writeInterfaceToken(service.descriptor);
            // Only the listener and the result callback are sent; the request, pending intent and
            // tag go as null.
            ParcelWriter.writeParcelable(call, new LocationUpdateParams(2, null, null, listener, null, new ResultCallbackStub(source, listener), null));
            service.transactOneway(call, 59);
        }
    }
}
