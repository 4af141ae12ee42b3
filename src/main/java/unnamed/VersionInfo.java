package unnamed;

import android.os.Build;

/** The platform's version code. */
public final class VersionInfo {
    /**
     * Read once at class load, since the platform version never changes while running.
     */
    public static final int code = Build.VERSION.SDK_INT;
}
