package unnamed;

/** Policy of a config key; DEFAULT is the one used when none is given. */
public final class ConfigPolicy {
    /**
     * One shared instance for every key without a policy of its own.
     */
    public static final ConfigPolicy DEFAULT = new ConfigPolicy();
}
