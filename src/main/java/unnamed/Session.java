package unnamed;

/** Serves the requests queued on it over one service; the service closes when none is left. */
public final class Session {
    public final RequestQueue requestQueue = new RequestQueue();
    public final SessionService service = new SessionService();
    public final Object options;
    public final Object extra;

    public Session(Object options, Object extra) {
        this.options = options;
        this.extra = extra;
    }

    /** The request was served: it leaves the queue. */
    public void finish(LockedTarget target) {
        requestQueue.queue.remove(new QueuedRequest(target, Constants.DEFAULT_KIND));
    }

    public void cleanup() {
        // The service disconnects only when the queue is empty, so call cleanup after finish.
        // While any request remains, it stays connected.
        if (requestQueue.queue.isEmpty()) {
            service.connected = false;
        }
    }
}
