package unnamed;

import kotlin.coroutines.Continuation;

/** A cold flow of values: collect hands each value to the collector (may suspend). */
public interface ValueFlow {
    /**
     * Cold: each collect call runs the flow again from the start.
     */
    Object collect(ValueCollector collector, Continuation continuation);
}
