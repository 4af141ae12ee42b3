package unnamed;

import android.os.Binder;

/** The binder the location service sends a current location to, for source. */
public final class LocationResultStub extends Binder {
    public final TaskSource source;

    public LocationResultStub(TaskSource source) {
        this.source = source;
    }
}
