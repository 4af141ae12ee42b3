/*
 * Wraps a coroutine continuation so that it reports a fixed context while passing every resume on
 * to the wrapped continuation. For coroutine stack walking, it offers the wrapped continuation as
 * its caller frame when that continuation is itself a stack frame, and it has no stack trace
 * element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation
		implements Continuation,
CoroutineStackFrame {
			public final Continuation delegate;
			public final CoroutineContext context;
			
			@Override
			public final CoroutineStackFrame getCallerFrame() {
				final Continuation delegate = this.delegate;
				
				// When the delegate is not a stack frame, null is returned and the frame chain
				// stops here.
				return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
			}
			
			public DelegatingContinuation(
				final Continuation delegate,
				final CoroutineContext context) {
					this.delegate = delegate;
					this.context = context;
			}
			
			@Override
			public final StackTraceElement getStackTraceElement() {
				return null;
			}
			
			@Override
			public final CoroutineContext getContext() {
				return this.context;
			}
			
			@Override
			public final void resumeWith(
				final Object result) {
					// The result, whether a value or a failure, goes to the delegate unchanged,
					// and the stored context plays no part in it.
					this.delegate.resumeWith(result);
			}
}
