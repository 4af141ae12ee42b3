/*
 * Hands one result from a resumer to a delegate continuation, whichever of awaitResult and
 * resumeWith runs first. The volatile result field starts at UNDECIDED and changes only by
 * compare-and-set. If resumeWith comes first, it stores the value, and awaitResult returns it
 * directly. If awaitResult comes first, it stores COROUTINE_SUSPENDED; the later resumeWith then
 * switches the field to RESUMED and forwards the value to the delegate. Any further resumeWith
 * throws IllegalStateException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationHolder implements Continuation, CoroutineStackFrame {
    /**
     * The updater finds the field by the name "result", so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(ContinuationHolder.class, Object.class,
            "result");
    public final Continuation delegate;
    private volatile Object result;

    public ContinuationHolder(Continuation delegate) {
        CoroutineSingletons uninitialized = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = uninitialized;
    }

    public final Object awaitResult() {
        Object currentResult = result;

        CoroutineSingletons uninitialized = CoroutineSingletons.UNDECIDED;
        if (currentResult == uninitialized) {

            while (true) {
                // If this compare-and-set loses, a resumer has stored a value, which is read and
                // returned below.
                if (resultUpdater.compareAndSet(this, uninitialized, CoroutineSingletons.COROUTINE_SUSPENDED)) {

                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }

                if (result != uninitialized) {
                    currentResult = result;
                    break;
                }
            }
        }

        CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
        // RESUMED means the value was already passed to the delegate, so the caller is told to
        // stay suspended.
        if (currentResult == resumed) {

            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        // A failure result is rethrown unchecked to the caller; any other value is returned as it
        // is.
        if (currentResult instanceof Result.Failure) {
            Result.Failure resultHolder = (Result.Failure) currentResult;
            throw ContinuationHolder.<RuntimeException>sneakyThrow(resultHolder.exception);
        }
        return currentResult;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation caller = this.delegate;
        if (caller instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) caller;
        } else {
            return null;
        }
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;

            CoroutineSingletons uninitialized = CoroutineSingletons.UNDECIDED;
            // A resumer that arrives first stores the value. If the compare-and-set races, the
            // outer loop re-reads the new state.
            if (current == uninitialized) {
                do {
                    if (resultUpdater.compareAndSet(this, uninitialized, result)) {
                        return;
                    }
                } while (this.result == uninitialized);
                continue;
            }

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A stored value or RESUMED here means a second resume, which is rejected.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }

            do {
                // Only the thread that wins this switch to RESUMED resumes the delegate, so it is
                // resumed at most once.
                if (resultUpdater.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (this.result == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
