package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs listeners on a handler's thread, or at once on the caller's thread when handler is null. */
public final class ListenerExecutor implements Executor {
    public final Handler handler;

    public ListenerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (handler == null) {
            // With no handler, the listener runs on the caller's thread before execute returns.
            command.run();
        } else {
            // Always posted, so the listener runs later even when called on the handler's own
            // thread.
            handler.post(command);
        }
    }
}
