package unnamed;

import android.os.Looper;

/** Checks shared by the camera code. */
public final class Constants {
    /** The kind of a request queued for a Session. */
    public static final int DEFAULT_KIND = 0;

    private Constants() {
    }

    public static void checkMainThread() {
        // Compares loopers by identity; a thread with no looper has null and fails too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
