package unnamed;

import java.util.concurrent.Executor;

/** A future that runs listeners on an executor once it completes. */
public interface PendingResult extends CancellableFuture {
    /**
     * executor picks the thread listener runs on.
     */
    void addListener(Runnable listener, Executor executor);
}
