package unnamed;

/** Cancels a call running in a remote service. */
public interface CancelToken {
    /**
     * Through CancelTokenProxy this is one-way: it returns before the remote call stops.
     */
    void cancel();
}
