package unnamed;

/** Implementation for API levels before 34. */
public final class LegacyPlatformImpl implements PlatformImpl {
}
