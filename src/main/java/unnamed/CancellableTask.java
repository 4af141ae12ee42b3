package unnamed;

/**
 * Waits on a future and hands its outcome to a completer (TaskRunnable kind 2); cancelling it
 * cancels the completer's future.
 */
public final class CancellableTask {
    public PendingResult future;
    public TaskListener listener;

    public CancellableTask(PendingResult future, TaskListener listener) {
        this.future = future;
        this.listener = listener;
    }

    /**
     * Reads listener once, so a concurrent clear cannot null it between checks; false when there
     * is no listener or future.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        TaskListener listener = this.listener;
        SafeCompleterFuture future = listener == null ? null : listener.future;
        return future != null && future.delegate.cancel(mayInterruptIfRunning);
    }
}
