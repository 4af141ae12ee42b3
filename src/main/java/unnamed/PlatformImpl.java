package unnamed;

/** The platform-specific implementation PlatformHelper picks by API level. */
public interface PlatformImpl {
}
