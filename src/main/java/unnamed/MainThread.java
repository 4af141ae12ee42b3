package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main looper. */
public final class MainThread {
    /**
     * Posts run on the main thread, whichever thread loaded this class.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
