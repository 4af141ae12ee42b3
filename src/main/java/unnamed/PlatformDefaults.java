package unnamed;

/** Defaults shared by every platform implementation. */
public final class PlatformDefaults {
}
