package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** A surface processor: runs its work on its executor and keeps the outputs it draws to until released. */
public final class OutputDispatcher {
    public final AtomicBoolean released = new AtomicBoolean();
    /**
     * Copy-on-write lets threads read the list while another adds to it, without locking.
     */
    public final List<SurfaceOutput> outputs = new CopyOnWriteArrayList<>();
    public final Executor executor;

    public OutputDispatcher(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor; onRejected runs instead when the executor refuses it. */
    public void submit(Runnable task, Runnable onRejected) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // onRejected runs on the calling thread, for example once the executor is shut down.
            onRejected.run();
        }
    }
}
