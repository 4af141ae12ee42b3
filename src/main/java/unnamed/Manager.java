package unnamed;

/** Hears that a task completed. */
public interface Manager {
    /**
     * This is called with the completed task.
     */
    void removeListener(ManagerEvent task);
}
