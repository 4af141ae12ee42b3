package unnamed;

/** Settings of a config key; EMPTY holds none. */
public final class ConfigSettings {
    /**
     * One shared instance stands for having no settings.
     */
    public static final ConfigSettings EMPTY = new ConfigSettings();
}
