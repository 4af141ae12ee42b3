package unnamed;

/**
 * Kind 5: a camera control's settings update applied, its completer in flight completes. Kind 6:
 * an instance manager releases its finalized instances.
 */
public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 6 is handled as kind 5.
        if (kind == 6) {
            ((InstanceManager) target).releaseAllFinalizedInstances();
            return;
        }
        CameraControlState state = (CameraControlState) target;
        // Clearing the completer makes a second run a no-op.
        if (state.completer != null) {
            state.completer.complete(null);
            state.completer = null;
        }
    }
}
