package unnamed;

import java.util.concurrent.Semaphore;

/**
 * A request waiting for a session (TaskRunnable kind 4): its guard is released when the request
 * is taken up, and connect hands it the session's service, options and extra.
 */
public class LockedTarget {
    /**
     * With no permits at first, a thread acquiring the guard blocks until a release.
     */
    public final Semaphore guard = new Semaphore(0);
    public final Object monitor = new Object();
    public SessionService service;
    public Object options;
    public Object extra;

    public void connect(SessionService service, Object options, Object extra) throws Exception {
        this.service = service;
        this.options = options;
        this.extra = extra;
    }
}
