package unnamed;

import java.util.concurrent.CompletableFuture;

/** The completer of a future: the first complete() sets its value; a time-out (DispatchRunnable) cancels it. */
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
        attemptedSetting = true;
        SafeCompleterFuture future = this.future;
        boolean set = future != null && future.delegate.complete(value);
        if (set) {
            tag = null;
            this.future = null;
            cancellationFuture = null;
        }
        return set;
    }
}
