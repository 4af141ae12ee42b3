package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A runnable scheduled to run once after a delay, until stopped. */
public final class ScheduledTask {
    public final ScheduledFuture<?> future;

    public ScheduledTask(ScheduledExecutorService scheduler, Runnable task, long delayMillis) {
        // Scheduled at once, in the constructor.
        this.future = scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        // false lets a run already in progress finish. Once the task has run, stopping has no
        // effect.
        future.cancel(false);
    }
}
