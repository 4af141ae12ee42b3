package unnamed;

/** Kind 1 applies the camera control's session settings and completes the completer. */
public final class CameraControlTask {
    public final int kind;
    public final CameraControl cameraControl;

    public CameraControlTask(int kind, CameraControl cameraControl) {
        this.kind = kind;
        this.cameraControl = cameraControl;
    }

    public void attachCompleter(TaskListener completer) {
        // Counts the update before completing, so listeners already see the new count.
        cameraControl.sessionUpdates++;
        completer.complete(null);
    }
}
