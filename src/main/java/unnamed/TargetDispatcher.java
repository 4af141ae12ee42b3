/*
 * Posts a completed ManagerEvent to a target on an executor, and kind chooses which events pass.
 * Kind 0 posts only failures, kind 1 only successes, and any other kind posts every event. The
 * Manager constructor always uses kind 2; the LatchPair constructor takes the kind from its
 * caller.
 */
package unnamed;

public final class TargetDispatcher {
    public final Object target;
    public final ListenerExecutor executor;
    public final int kind;
    public final Object lock;

    public TargetDispatcher(ListenerExecutor executor, Manager completeListener) {
        this.kind = 2;
        this.lock = new Object();
        this.target = completeListener;
        this.executor = executor;
    }

    public final void dispatch(ManagerEvent resultHolder) {
        switch (this.kind) {
            case 0:
                if (!resultHolder.isSuccessful()) {
                    // Each case builds its runnable with its own code (12, 11 or 10) and a false
                    // flag.
                    this.executor.execute(new ResultCallbackRunnable(this, resultHolder, 12, false));
                    break;
                }
                break;
            case 1:
                if (resultHolder.isSuccessful()) {
                    this.executor.execute(new TaskRunnable(this, resultHolder, 11, false));
                    break;
                }
                break;
            default:
                // Kind 2 from the Manager constructor ends up here, so such a target sees both
                // successes and failures.
                this.executor.execute(new TaskRunnable(this, resultHolder, 10, false));
                break;
        }
    }

    public TargetDispatcher(ListenerExecutor executor, LatchPair latchPair, int kind) {
        this.kind = kind;
        // Both branches set the same fields, so every kind stores the latch pair, a new lock and
        // the executor.
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.target = latchPair;
                this.executor = executor;
                return;
            default:
                this.lock = new Object();
                this.target = latchPair;
                this.executor = executor;
                return;
        }
    }
}
