package unnamed;

import java.util.concurrent.Executor;

/** Runs each entry's work at once on the calling thread. */
public final class EntryExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        // No thread hop: the work ends before execute returns, and its exceptions reach the
        // caller.
        command.run();
    }
}
