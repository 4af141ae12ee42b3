package unnamed;

/** Tells a TargetDispatcher's latch waiter, under its lock, that the task failed (kind 12, the one kind). */
public final class ResultCallbackRunnable implements Runnable {
    public final TargetDispatcher payload;

    /**
     * task, kind and the flag are not kept; only payload is.
     */
    public ResultCallbackRunnable(TargetDispatcher payload, ManagerEvent task, int kind, boolean unused) {
        this.payload = payload;
    }

    @Override
    public void run() {
        // payload.target must be a LatchPair. The count-down is done while holding payload's lock.
        synchronized (payload.lock) {
            ((LatchPair) payload.target).countDownLatch.countDown();
        }
    }
}
