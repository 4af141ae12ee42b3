/*
 * Adapts a CompletableFuture to PendingResult by passing each call straight to it. Only
 * addListener changes shape: it turns a plain runnable and an executor into a completion callback.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future a TaskListener completes. */
public final class SafeCompleterFuture implements PendingResult {
    public final CompletableFuture<Object> delegate;

    public SafeCompleterFuture(CompletableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs the listener on the given executor once the delegate completes in any way (success,
        // failure or cancellation), ignoring both the result and the error.
        delegate.whenCompleteAsync((result, error) -> listener.run(), executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // If the delegate is not yet done, this completes it with a CancellationException, so
        // waiting get calls throw.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
