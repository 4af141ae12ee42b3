package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The completer of a future: the first complete() or onFailure() settles it; a time-out
 * (DispatchRunnable) cancels it.
 */
public final class TaskListener {
    public Object tag;
    public SafeCompleterFuture future = new SafeCompleterFuture(new CompletableFuture<>());
    public Object cancellationFuture;
    public boolean attemptedSetting;

    public TaskListener(Object tag) {
        this.tag = tag;
    }

    /** Sets the future's value; false when it was already done, cancelled or released. */
    public boolean complete(Object value) {
        // Marked even when the future is already settled, so the attempt is recorded whether or
        // not it wins.
        attemptedSetting = true;
        SafeCompleterFuture future = this.future;
        // A null future means it was already released, so the result is false.
        return release(future != null && future.delegate.complete(value));
    }

    /** Fails the future; false when it was already done, cancelled or released. */
    public boolean onFailure(Throwable error) {
        attemptedSetting = true;
        SafeCompleterFuture future = this.future;
        return release(future != null && future.delegate.completeExceptionally(error));
    }

    /**
     * Only a winning call drops the references, letting tag and the futures be collected. A losing
     * call leaves them untouched.
     */
    private boolean release(boolean settled) {
        if (settled) {
            tag = null;
            future = null;
            cancellationFuture = null;
        }
        return settled;
    }
}
