/*
 * Forwards each emitted value and its continuation unchanged to the wrapped collector and returns
 * whatever that collector's emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Hands each value on to the wrapped collector. */
public final class CollectorWrapper implements ValueCollector {
    public final ValueCollector collector;
    public final int kind;

    public CollectorWrapper(ValueCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
