package unnamed;

/** The part of a config key that bounds where it applies; built by ScopeBuilder. */
public final class ConfigScope {
}
