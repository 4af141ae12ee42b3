package unnamed;

/**
 * Builds a recorder: its media spec and encoder factories (null: the defaults). The kind
 * argument tags the caller and changes nothing.
 */
public final class VideoCaptureBuilder {
    public final MediaSpecBuilder mediaSpecBuilder = new MediaSpecBuilder();
    public EncoderFactory videoEncoderFactory;
    public EncoderFactory audioEncoderFactory;

    public VideoCaptureBuilder(int kind) {
    }

    public void setTargetVideoEncodingBitRate(int bitrate) {
        // Both setters write into the same video spec, so later calls overwrite earlier ones.
        mediaSpecBuilder.videoSpec.bitrate = bitrate;
    }

    public void setQualitySelector(QualitySelector qualitySelector) {
        mediaSpecBuilder.videoSpec.qualitySelector = qualitySelector;
    }
}
