package unnamed;

/** The optional part of a config key; absent (null) when not given. */
public final class ConfigOptions {
}
