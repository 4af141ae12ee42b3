package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A task: completed once (through its TaskSource) with a result or an exception; the listeners
 * queued on it are handed the task once it is complete.
 */
public final class ManagerEvent {
    public final ConcurrentLinkedQueue<TargetDispatcher> queue = new ConcurrentLinkedQueue<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The task's result, handed to a listener once the task succeeded. */
    public synchronized Object release() {
        return result;
    }

    /** Hands the task to each queued listener, once; does nothing while the task runs. */
    public void flushIfComplete() {
        synchronized (this) {
            // Only the completion check holds the lock; listeners run outside it, so they can call
            // back in.
            if (!complete) return;
        }
        TargetDispatcher holder;
        // poll removes each listener, so a later flush hands nothing to it again.
        while ((holder = queue.poll()) != null) {
            holder.dispatch(this);
        }
    }
}
