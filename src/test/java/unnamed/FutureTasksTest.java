/*
 * Tests TimedOperation driven by DispatchRunnable codes, and ChainMapper as a task factory. Code 0
 * runs first each time; code 2 then cancels if no result was set, while setting a result and
 * running code 1 before 2 lets the completer finish with that result.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;

public class FutureTasksTest {
    @Test
    public void timeOutCancelsOnlyWhenNoResultCame() throws Exception {
        // The 60-second timeout never fires during the test, so only the explicit runs decide the
        // outcome; finally stops the scheduler.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            TaskListener completer = new TaskListener("op");
            CompletableFuture<Object> future = completer.future.delegate;
            TimedOperation operation = new TimedOperation(scheduler, 60_000, completer);
            new DispatchRunnable(operation, 0).run();
            new DispatchRunnable(operation, 2).run();
            // With no result, code 2 cancels both the scheduled timeout task and the completer's
            // future.
            assertTrue(operation.scheduledTask.future.isCancelled());
            assertTrue(future.isCancelled());

            TaskListener finished = new TaskListener("op");
            CompletableFuture<Object> result = finished.future.delegate;
            TimedOperation done = new TimedOperation(scheduler, 60_000, finished);
            new DispatchRunnable(done, 0).run();
            // A result set before code 1 runs is what get() returns, even after code 2.
            done.result = "answer";
            new DispatchRunnable(done, 1).run();
            new DispatchRunnable(done, 2).run();
            assertEquals("answer", result.get());
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void chainMapperMakesFreshTaskEachCall() throws Exception {
        EntryExecutor executor = new EntryExecutor();
        // apply ignores its argument and returns an already-done result holding a new EntryTask
        // with the store's executor, end 10 and an entry of step 3; each call gives a distinct
        // task and entry.
        ChainMapper mapper = new ChainMapper(new ChainOwner(new ChainStore(executor)), 2, 10, 3);
        PendingResult first = mapper.apply("ignored");
        assertTrue(first.isDone());
        EntryTask task = (EntryTask) first.get();
        assertSame(executor, task.executor);
        assertEquals(10, task.end);
        assertEquals(3, task.entry.step);
        EntryTask second = (EntryTask) mapper.apply(null).get();
        assertNotSame(task, second);
        assertNotSame(task.entry, second.entry);
    }
}
