package unnamed;

/** Implementation for API 34 and later, and off Android. */
public final class ModernPlatformImpl implements PlatformImpl {
}
