package unnamed;

/** A named, versioned feature of a remote service. */
public final class Feature {
    public final String name;
    /**
     * A long, so versions beyond the int range are kept as they are.
     */
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
