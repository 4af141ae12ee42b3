/*
 * Runs one of three steps on a timed operation, chosen by the action code: 0 begins it, 1 finishes
 * it, and any other value stops its scheduled task and may cancel its completer.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final TimedOperation target;

    @Override
    public final void run() {
        TimedOperation operation;
        switch(this.action) {
        case 0:
            this.target.begin();
            break;
        case 1:
            this.target.finish();
            break;
        default:
            operation = this.target;
            ScheduledTask task = operation.scheduledTask;
            // The scheduled task may be absent, so it is stopped only when set.
            if (task != null) {
                task.stop();
            }

            // cancel the pending completer when no result arrived
            if (operation.result == null) {
                TaskListener completer = operation.completer;
                // Marks the completer as set before cancelling. Its references are cleared only
                // when cancel on the delegate returns true; a future that cannot be cancelled,
                // such as a finished one, keeps them.
                completer.attemptedSetting = true;
                SafeCompleterFuture future = completer.future;
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            }
        }

    }

    public DispatchRunnable(TimedOperation target, int action) {
        this.action = action;
        this.target = target;
    }
}
