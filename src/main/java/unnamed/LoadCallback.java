package unnamed;

import java.io.IOException;

/**
 * Hears how a load ended. A data source's load gives a value or an error (onResult, onError); a
 * load task ends completed, failed (answering whether to retry) or cancelled. Each implementer
 * overrides the half its role uses; the other half is not meant for it and throws.
 */
public interface LoadCallback {
    /**
     * Each default throws, so a callback used in the wrong role fails at once instead of dropping
     * the event.
     */
    default void onResult(Object value) {
        throw new UnsupportedOperationException();
    }

    default void onError(Exception e) {
        throw new UnsupportedOperationException();
    }

    default void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        throw new UnsupportedOperationException();
    }

    /**
     * Implementers must return an action; there is no default retry choice.
     */
    default LoadAction onLoadError(LoadTask task, long elapsedMs, long durationMs, IOException error, int errorCount) {
        throw new UnsupportedOperationException();
    }

    default void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
        throw new UnsupportedOperationException();
    }
}
