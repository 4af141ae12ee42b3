package unnamed;

/** Reads a config string by its key (a "/a/b" path or a resource key), with a default. */
public interface ConfigSource {
    /**
     * defaultValue is returned when the key has no value.
     */
    String getString(String key, String defaultValue);
}
