package unnamed;

/** Makes futures completed by the task they are given to. */
public final class Completers {
    private Completers() {
    }

    public static PendingResult create(CameraControlTask task) {
        TaskListener completer = new TaskListener(task);
        PendingResult future = completer.future;
        // The future is taken from the completer before the task sees it; the task completes it.
        task.attachCompleter(completer);
        return future;
    }
}
