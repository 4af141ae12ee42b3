package unnamed;

import kotlin.coroutines.Continuation;

/** Takes the values a flow emits (may suspend). */
public interface ValueCollector {
    /**
     * Returns the suspension marker when it suspends.
     */
    Object emit(Object value, Continuation continuation);
}
