package unnamed;

import android.os.Binder;

/** The binder the location service sends location updates to, for delegate. */
public final class LocationListenerStub extends Binder {
    public final Object delegate;

    public LocationListenerStub(Object delegate) {
        this.delegate = delegate;
    }
}
