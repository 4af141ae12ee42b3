/*
 * Identifies a waiting request by its target object together with its kind.
 */
package unnamed;

/** A request in a RequestQueue: equal when target and kind are. */
public final class QueuedRequest {
    public final LockedTarget target;
    public final int kind;

    public QueuedRequest(LockedTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        // Targets match by reference, not by equals, and hashCode uses their identity hash, so
        // equal requests always hash alike.
        return other instanceof QueuedRequest && ((QueuedRequest) other).target == target && ((QueuedRequest) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(target) * 31 + kind;
    }
}
