package unnamed;

import java.util.concurrent.CompletableFuture;

/** A completion others wait on through its future. */
public final class PendingCompletion {
    public final CompletableFuture<Void> future = new CompletableFuture<>();

    public void complete() {
        // Only the first call completes the future; later calls change nothing.
        future.complete(null);
    }
}
