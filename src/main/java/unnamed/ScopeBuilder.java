package unnamed;

/** Builds a ConfigScope. */
public final class ScopeBuilder {
    /**
     * Each call returns a new ConfigScope, so no two builds share state.
     */
    public ConfigScope build() {
        return new ConfigScope();
    }
}
