package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Where camera work runs: the executor for callbacks and the handler for the camera manager. */
public final class CameraConfig {
    public final Executor executor;
    /**
     * Used only for the camera manager; other callbacks go through the executor.
     */
    public final Handler handler;

    public CameraConfig(Executor executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }
}
