package unnamed;

import java.util.concurrent.Executor;

/**
 * A capture session of a camera (the hardware is a host here): open until closed, with the
 * callback that hears of it and the executor that callback runs on.
 */
public final class CameraSession {
    public final Object callbackLock = new Object();
    public Object callback;
    public Executor callbackExecutor;
    public boolean closed;

    /**
     * Only sets the flag; callback and callbackExecutor are left as they are.
     */
    public void close() {
        closed = true;
    }
}
