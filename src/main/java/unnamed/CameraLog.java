package unnamed;

import android.util.Log;

/** Camera log lines; only priorities at or above level are printed. */
public final class CameraLog {
    /**
     * Set to Log.WARN to silence debug lines.
     */
    public static int level = Log.DEBUG;

    private CameraLog() {
    }

    public static void debug(String tag) {
        if (level <= Log.DEBUG) {
            // The tag doubles as the message; nothing else is logged.
            Log.d(tag, tag);
        }
    }

    public static void warn(String tag) {
        if (level <= Log.WARN) {
            Log.w(tag, tag);
        }
    }
}
