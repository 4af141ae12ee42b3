package unnamed;

/** The part of a config key that handles it; built by HandlerBuilder. */
public final class ConfigHandler {
}
