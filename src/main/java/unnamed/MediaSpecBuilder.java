package unnamed;

/** Builds a recorder's media spec, which starts with a default video spec. */
public final class MediaSpecBuilder {
    public VideoSpecData videoSpec = new VideoSpecData();

    public VideoSpecData build() {
        // Each call returns the same spec object, not a copy.
        return videoSpec;
    }
}
