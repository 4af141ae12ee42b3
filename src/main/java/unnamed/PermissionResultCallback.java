package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 resumes a continuation with the granted permissions; kind 1 clears an AudioPermission's
 * denied flag when RECORD_AUDIO is among the granted ones.
 */
public final class PermissionResultCallback
        implements Function1<List<String>, Unit>, Function2<List<String>, List<String>, Unit> {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The one-argument form needs target to be an AudioPermission; denied becomes false when
     * RECORD_AUDIO is granted and true otherwise.
     */
    @Override
    public Unit invoke(List<String> granted) {
        ((AudioPermission) target).denied = !granted.contains("android.permission.RECORD_AUDIO");
        return Unit.INSTANCE;
    }

    /**
     * The two-argument form needs target to be a Continuation resumed with granted; denied is not
     * used.
     */
    @Override
    public Unit invoke(List<String> granted, List<String> denied) {
        ((Continuation) target).resumeWith(granted);
        return Unit.INSTANCE;
    }
}
