package unnamed;

import kotlin.coroutines.Continuation;

/** Runs the wrapped transform; completion is the continuation it was made with (may be null). */
public final class TransformAdapter implements Transform {
    public final Transform transform;
    public final Continuation completion;

    public TransformAdapter(Transform transform, Continuation completion) {
        this.transform = transform;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return transform.invoke(value, continuation);
    }
}
