package unnamed;

import java.util.concurrent.ExecutionException;

/** Static helpers for futures and their completers. */
public final class FutureUtils {
    /** A future with the source's outcome; cancelling it leaves the source alone. */
    public static PendingResult asFuture(PendingResult source) {
        TaskListener view = new TaskListener();
        source.addListener(() -> {
            try {
                view.complete(source.get());
            } catch (ExecutionException e) {
                view.onFailure(e.getCause());
            } catch (Exception e) {
                view.onFailure(e);
            }
        }, Runnable::run);
        return view;
    }
}
