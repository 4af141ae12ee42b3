/*
 * Passes value and continuation straight to the wrapped transform and returns its result, so
 * suspension behaves exactly as the wrapped transform's does.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs the wrapped transform. */
public final class TransformAdapter implements Transform {
    public final Transform transform;

    public TransformAdapter(Transform transform, Continuation completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return transform.invoke(value, continuation);
    }
}
