package unnamed;

import android.util.Log;

/** Camera log lines under a tag. */
public final class CameraLog {
    public static void debug(String tag) {
        Log.d(tag, tag);
    }

    public static void warn(String tag) {
        Log.w(tag, tag);
    }
}
