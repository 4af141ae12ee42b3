package unnamed;

/** Facts about the runtime. */
public final class RuntimeInfo {
    /** The Android API level, or null when not running on Android. */
    public static final Integer apiLevel = readApiLevel();

    private static Integer readApiLevel() {
        try {
            // SDK_INT is static, hence the null receiver.
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
