package unnamed;

import android.text.TextWatcher;

/** A drop-down end icon and the text watcher it puts on its field (TaskRunnable kind 3). */
public final class WatcherHolder {
    public final TextWatcher watcher;

    /**
     * The same watcher is kept so it can later be removed from the field.
     */
    public WatcherHolder(TextWatcher watcher) {
        this.watcher = watcher;
    }
}
