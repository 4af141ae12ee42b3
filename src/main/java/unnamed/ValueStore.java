package unnamed;

import kotlin.coroutines.Continuation;

/** A store of one value: its flow of values, and a suspending update through a transform. */
public interface ValueStore {
    ValueFlow getData();

    /**
     * The transform receives the current value and returns its replacement.
     */
    Object updateData(Transform transform, Continuation continuation);
}
