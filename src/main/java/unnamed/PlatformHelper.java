package unnamed;

public abstract class PlatformHelper {
    public static final PlatformDefaults sharedPool = new PlatformDefaults();
    public static final PlatformImpl platformImpl;

    static {
        Integer num = RuntimeInfo.apiLevel;
        // A null API level also selects the modern implementation.
        platformImpl = (num == null || num.intValue() >= 34) ? new ModernPlatformImpl() : new LegacyPlatformImpl();
    }
}
