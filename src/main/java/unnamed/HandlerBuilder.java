package unnamed;

/** Builds a ConfigHandler. */
public final class HandlerBuilder {
    public ConfigHandler build() {
        // Each build returns a new handler; the builder keeps no state.
        return new ConfigHandler();
    }
}
