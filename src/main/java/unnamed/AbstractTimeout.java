package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A time-out: enter() starts the clock, and timedOut() runs on a watchdog thread if exit() comes too late. */
public abstract class AbstractTimeout {
    /**
     * A daemon thread, so a pending time-out never keeps the JVM from exiting.
     */
    public static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "Timeout watchdog");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> pending;
    public volatile boolean fired;

    public final void enter(long timeoutMillis) {
        // Reset before scheduling, so a fire from an earlier enter does not count.
        fired = false;
        pending = WATCHDOG.schedule(() -> {
            fired = true;
            timedOut();
        }, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** Stops the clock; true when the time-out has already fired. */
    public final boolean exit() {
        // enter must come first, since pending is null until then; cancel(false) leaves a running
        // timedOut() alone.
        pending.cancel(false);
        return fired;
    }

    public abstract void timedOut();
}
