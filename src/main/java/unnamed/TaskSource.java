package unnamed;

/** Completes its task: the first result or exception wins, later ones are ignored. */
public final class TaskSource {
    public final ManagerEvent task = new ManagerEvent();

    public void setResult(Object result) {
        synchronized (task) {
            // Checked and set under the task lock, so only the first completion lands.
            if (task.complete) return;
            task.complete = true;
            task.result = result;
        }
        // Listeners are flushed outside the lock.
        task.flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (task) {
            if (task.complete) return;
            task.complete = true;
            task.exception = exception;
        }
        task.flushIfComplete();
    }
}
