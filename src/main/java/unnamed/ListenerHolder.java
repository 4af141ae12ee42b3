package unnamed;

/** A task listener (a Manager) and the executor it is run on. */
public final class ListenerHolder {
    public final Object lock = new Object();
    public final ListenerExecutor executor;
    public final Object manager;

    public ListenerHolder(ListenerExecutor executor, Object manager) {
        this.executor = executor;
        this.manager = manager;
    }

    public void dispatch(ManagerEvent task) {
        executor.execute(() -> {
            synchronized (lock) {
                ((Manager) manager).removeListener(task);
            }
        });
    }
}
