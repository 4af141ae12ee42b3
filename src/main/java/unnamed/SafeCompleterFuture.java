package unnamed;

import java.util.concurrent.CompletableFuture;

/** The future a TaskListener completes. */
public final class SafeCompleterFuture {
    public final CompletableFuture<Object> delegate;

    public SafeCompleterFuture(CompletableFuture<Object> delegate) {
        this.delegate = delegate;
    }
}
