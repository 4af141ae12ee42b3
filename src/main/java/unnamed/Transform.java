package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending function from a store's current value to its new value. */
public interface Transform {
    /**
     * May suspend, returning the new value or the suspension marker.
     */
    Object invoke(Object value, Continuation continuation);
}
