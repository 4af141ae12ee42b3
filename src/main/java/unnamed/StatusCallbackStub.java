package unnamed;

import android.os.Binder;

/** The binder the location service answers a registration's status to, for source. */
public final class StatusCallbackStub extends Binder {
    public final Object owner;
    public final TaskSource source;

    public StatusCallbackStub(Object owner, TaskSource source) {
        this.owner = owner;
        this.source = source;
    }
}
