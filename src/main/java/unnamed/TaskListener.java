package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future and its completer in one. */
public class TaskListener extends CompletableFuture implements PendingResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((result, error) -> listener.run(), executor);
    }

    public void onFailure(Throwable error) {
        completeExceptionally(error);
    }
}
