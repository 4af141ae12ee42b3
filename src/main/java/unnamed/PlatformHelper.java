package unnamed;

import android.os.Build;

public abstract class PlatformHelper {
    public static final PlatformDefaults sharedPool = new PlatformDefaults();
    public static final PlatformImpl platformImpl;

    static {
        Integer apiLevel = RuntimeInfo.apiLevel;
        // A null API level also selects the modern implementation.
        platformImpl = (apiLevel == null || apiLevel.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? new ModernPlatformImpl() : new LegacyPlatformImpl();
    }
}
