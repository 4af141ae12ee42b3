package unnamed;

/** Static helpers for futures and their completers. */
public final class FutureUtils {
    /** A pending result already done with the value. */
    public static PendingResult wrap(Object value) {
        return new ImmediateResult(value);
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
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
