package unnamed;

import android.util.Log;

/** Writes log lines under its tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        // Only info level is used, and every line carries the same tag.
        Log.i(tag, message);
    }
}
