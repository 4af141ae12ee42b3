/*
 * Exposes the running device's API level, read once when the class loads.
 */
package unnamed;

import android.os.Build;

/** The running platform. */
public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
