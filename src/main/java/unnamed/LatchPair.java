package unnamed;

import java.util.concurrent.CountDownLatch;

/** A waiter on a task: its latch is released once the task has ended (TargetDispatcher kinds 0 and 1). */
public final class LatchPair {
    /**
     * A count of one: a single countDown releases every waiter, and later calls do nothing.
     */
    public final CountDownLatch countDownLatch = new CountDownLatch(1);
}
