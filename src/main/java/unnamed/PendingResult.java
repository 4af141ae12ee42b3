package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners on an executor once it completes. */
public interface PendingResult extends Future {
    void addListener(Runnable listener, Executor executor);
}
