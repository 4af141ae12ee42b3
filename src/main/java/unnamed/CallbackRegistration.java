package unnamed;

import java.util.concurrent.Executor;

/** A listener registered to run on an executor, and the key it is registered under. */
public final class CallbackRegistration {
    public final Executor executor;
    public final Object listener;
    public final ListenerKey key;

    public CallbackRegistration(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
        // The key is built here from the listener alone; the executor plays no part in it.
        this.key = new ListenerKey(listener);
    }
}
