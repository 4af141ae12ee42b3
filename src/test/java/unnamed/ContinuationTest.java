/*
 * Tests the continuation bridges used for suspending calls. A ContinuationHolder resumed after
 * awaitResult forwards to its delegate once and throws "Already resumed" on a second resume. One
 * resumed before awaitResult returns the value or rethrows the failure without reaching the
 * delegate. DelegatingContinuation reports its own context and forwards results to the frame it
 * wraps. CameraSetupCoroutineTest.Done records what reaches a delegate.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

public class ContinuationTest {
    @Test
    public void suspendedCoroutineResumesOnceThroughHolder() {
        CameraSetupCoroutineTest.Done done = new CameraSetupCoroutineTest.Done();
        ContinuationHolder[] holder = new ContinuationHolder[1];
        Object[] caller = new Object[1];
        // startCoroutine passes the coroutine's continuation c into the lambda. awaitResult with
        // no result yet suspends, so done stays empty and the caller frame is c.
        ContinuationKt.startCoroutine(c -> (holder[0] = new ContinuationHolder((Continuation) (caller[0] = c))).awaitResult(), done);
        assertSame(caller[0], holder[0].getCallerFrame());
        assertTrue(done.results.isEmpty());
        holder[0].resumeWith("value");
        assertEquals(List.of("value"), done.results);
        // A second resume throws IllegalStateException with the message "Already resumed".
        assertEquals("Already resumed", assertThrows(IllegalStateException.class, () -> holder[0].resumeWith("again")).getMessage());
    }

    @Test
    public void resultBeforeAwaitIsReturnedOrRethrown() {
        CameraSetupCoroutineTest.Done delegate = new CameraSetupCoroutineTest.Done();
        ContinuationHolder early = new ContinuationHolder(delegate);
        early.resumeWith("early");
        assertEquals("early", early.awaitResult());

        IllegalArgumentException failure = new IllegalArgumentException("boom");
        ContinuationHolder failed = new ContinuationHolder(delegate);
        // createFailure wraps the exception as a Kotlin failure result, and awaitResult rethrows
        // that same instance.
        failed.resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, assertThrows(IllegalArgumentException.class, failed::awaitResult));
        assertTrue(delegate.results.isEmpty());
    }

    @Test
    public void delegatingContinuationKeepsOwnContextAndForwards() {
        CameraSetupCoroutineTest.Done delegate = new CameraSetupCoroutineTest.Done();
        ContinuationHolder frame = new ContinuationHolder(delegate);
        // A fresh context element with its own key, so the assertion shows the wrapper keeps this
        // context and not the frame's.
        CoroutineContext context = new AbstractCoroutineContextElement(new CoroutineContext.Key<AbstractCoroutineContextElement>() { }) { };
        DelegatingContinuation forwarding = new DelegatingContinuation(frame, context);
        assertSame(context, forwarding.getContext());
        // Awaiting first makes the later resume go on to the delegate, which records 42.
        frame.awaitResult();
        forwarding.resumeWith(42);
        assertEquals(List.of(42), delegate.results);
    }
}
