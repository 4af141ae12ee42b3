package unnamed;

import java.util.concurrent.Future;

/** A future its waiter may cancel. */
public interface CancellableFuture extends Future {
}
