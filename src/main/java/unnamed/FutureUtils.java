package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/** Static helpers for futures and their completers. */
public final class FutureUtils {
    /** A pending result already done with the value. */
    public static PendingResult wrap(Object value) {
        // The future is already done, so listeners added to it later run at once.
        return new SafeCompleterFuture(CompletableFuture.completedFuture(value));
    }

    /** A future with the source's outcome; cancelling it leaves the source alone. */
    public static PendingResult asFuture(PendingResult source) {
        CompletableFuture<Object> view = new CompletableFuture<>();
        // The listener runs on whichever thread completes the source (Runnable::run), so it must
        // stay short.
        source.addListener(() -> {
            try {
                // get does not block here, because the listener runs only after the source is
                // done.
                view.complete(source.get());
            } catch (ExecutionException e) {
                // Unwraps the cause so the view fails with the source's own error, not a nested
                // ExecutionException.
                view.completeExceptionally(e.getCause());
            } catch (Exception e) {
                // Covers cancellation of the source, so the view fails with that exception.
                view.completeExceptionally(e);
            }
        }, Runnable::run);
        return new SafeCompleterFuture(view);
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    /**
     * The future's value, waiting through interrupts (the thread's interrupt is set again after);
     * its failure comes as ExecutionException, a cancellation as CancellationException.
     */
    public static Object await(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Notes the interrupt and waits again; get is retried until it returns or
                    // fails.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Sets the interrupt flag again so callers still see that the thread was
                // interrupted.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The name cut to the 127 characters a trace section may have. */
    public static String createTraceName(String name) {
        // A 200-character name keeps its first 127; names of 127 or fewer pass unchanged.
        return name.length() > 127 ? name.substring(0, 127) : name;
    }
}
