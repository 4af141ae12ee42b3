package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The binder the location service sends location updates to, for delegate. */
public final class LocationListenerStub extends Binder {
    public final Object delegate;

    public LocationListenerStub(Object delegate) {
        this.delegate = delegate;
    }

    /** Skips the answer's status (code and message) and hands the location to the delegate. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // The status has to be read first so the read position reaches the location.
        data.readInt();
        data.readString();
        ((ResultCallback) delegate).onSuccess(StatusCallbackStub.readLocation(data));
        // Every transaction code is handled as a location update.
        return true;
    }
}
