package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * An operation with a deadline: begin() arms a time-out (DispatchRunnable action 2); finish() disarms
 * it and completes the completer with the result.
 */
public final class TimedOperation {
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;
    public final TaskListener completer;
    public ScheduledTask scheduledTask;
    public Object result;

    public TimedOperation(ScheduledExecutorService scheduler, long timeoutMillis, TaskListener completer) {
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
        this.completer = completer;
    }

    public void begin() {
        scheduledTask = new ScheduledTask(scheduler, new DispatchRunnable(this, 2), timeoutMillis);
    }

    public void finish() {
        // Null when begin never ran. The time-out is stopped before the result is delivered.
        if (scheduledTask != null) scheduledTask.stop();
        // result may still be null. A completer already settled by the time-out returns false.
        completer.complete(result);
    }
}
