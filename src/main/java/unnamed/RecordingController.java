package unnamed;

import java.util.function.Consumer;

/** Tells its listener the enabled flag each time it refreshes. */
public final class RecordingController {
    public final Consumer listener;
    public boolean enabled;
    /**
     * Starts as CONFIGURED.
     */
    public RecordingState state = RecordingState.CONFIGURED;

    public RecordingController(Consumer listener) {
        this.listener = listener;
    }

    public void refresh() {
        // Sends the current flag, boxed, even when it has not changed.
        listener.accept(enabled);
    }
}
