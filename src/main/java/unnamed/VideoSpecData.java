package unnamed;

/**
 * What a recorder records: the quality selector (null: the recorder's choice), frame rate and
 * bitrate (0: automatic) and aspect ratio (-1: automatic). A spec is its own builder.
 */
public final class VideoSpecData {
    public QualitySelector qualitySelector;
    public int frameRate;
    public int bitrate;
    public int aspectRatio = -1;

    public VideoSpecData buildVideoSpec() {
        // Returns itself rather than a copy, so later changes reach every holder of the spec.
        return this;
    }
}
