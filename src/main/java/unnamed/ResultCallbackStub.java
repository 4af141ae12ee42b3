package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The binder the location service answers an update request's result to, for source. */
public final class ResultCallbackStub extends Binder {
    public final TaskSource source;
    public final LocationListenerStub listener;

    public ResultCallbackStub(TaskSource source, LocationListenerStub listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code is settled the same way, with false.
        StatusCallbackStub.settle(source, data, false);
        // Always true, so every code is reported as handled.
        return true;
    }
}
