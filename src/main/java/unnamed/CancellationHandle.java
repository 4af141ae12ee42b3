package unnamed;

/**
 * The cancellation side of a current-location call; its role follows its target. With no target
 * it is the caller's cancellation token: attach keeps the listener that cancel runs. Wrapping a
 * CancelToken it is such a listener, cancelling the service's call (nothing for a null token).
 * Wrapping a TaskSource it hears the registration task and fails that source when the task failed.
 */
public final class CancellationHandle implements Unregistrar, Manager {
    public final Object target;
    public Unregistrar listener;
    public boolean cancelled;

    public CancellationHandle(Object target) {
        this.target = target;
    }

    /** Keeps listener for cancel; runs it at once when already cancelled. */
    public void attach(Unregistrar listener) {
        // The check and the store share one lock, so a listener is either kept for cancel or run
        // below, never lost.
        synchronized (this) {
            if (!cancelled) {
                this.listener = listener;
                return;
            }
        }
        // Runs after the lock is released, not while holding this handle's monitor.
        listener.unregisterListener();
    }

    /**
     * Runs the attached listener at most once; later calls return at once.
     */
    public void cancel() {
        Unregistrar attached;
        synchronized (this) {
            if (cancelled) return;
            cancelled = true;
            attached = listener;
        }
        // Null when attach has not been called yet.
        if (attached != null) {
            attached.unregisterListener();
        }
    }

    @Override
    public void unregisterListener() {
        // A null target sends nothing; otherwise target must be a CancelToken.
        if (target != null) {
            ((CancelToken) target).cancel();
        }
    }

    @Override
    public void removeListener(ManagerEvent task) {
        // target must be a TaskSource here; a successful task leaves it untouched.
        if (!task.isSuccessful()) {
            ((TaskSource) target).setException(task.exception);
        }
    }
}
