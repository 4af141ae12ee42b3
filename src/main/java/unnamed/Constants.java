package unnamed;

import android.os.Looper;

/** Shared checks. */
public final class Constants {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
