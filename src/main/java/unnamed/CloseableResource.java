package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/** A started recording: holds its output file open until closed, and tells the listener. */
public final class CloseableResource {
    public final RecordingRequest wrapper;
    public final Executor executor;
    public final Consumer listener;
    public final AtomicBoolean closed = new AtomicBoolean();
    public FileOutputStream output;

    public CloseableResource(RecordingRequest wrapper, Executor executor, Consumer listener) {
        this.wrapper = wrapper;
        this.executor = executor;
        this.listener = listener;
    }

    /** Sends the listener a state change: 0 when started, otherwise the error code. */
    public void emit(int state) {
        CameraStateChangeEvent event = new CameraStateChangeEvent(this, wrapper.recorder, state);
        // The event is built on the calling thread; only the listener call moves to the executor.
        executor.execute(() -> listener.accept(event));
    }

    public void close() {
        // getAndSet makes close act once, even across threads; a null output still marks it
        // closed.
        if (closed.getAndSet(true) || output == null) {
            return;
        }
        try {
            output.close();
        } catch (IOException e) {
            // Already unusable: nothing more to release.
        }
    }
}
