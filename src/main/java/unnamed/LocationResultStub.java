package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The binder the location service sends a current location to, for source. */
public final class LocationResultStub extends Binder {
    public final TaskSource source;

    public LocationResultStub(TaskSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every code settles source the same way, and the reply parcel stays unused.
        StatusCallbackStub.settle(source, data, true);
        return true;
    }
}
