package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The executors task listeners run on: DEFAULT on the main thread, IMMEDIATE on the completing thread. */
public final class TaskExecutors {
    public static final ListenerExecutor DEFAULT = new ListenerExecutor(new Handler(Looper.getMainLooper()));
    /**
     * With a null handler, listeners run directly on the thread that completes the task.
     */
    public static final ListenerExecutor IMMEDIATE = new ListenerExecutor(null);
}
