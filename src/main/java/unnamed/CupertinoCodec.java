package unnamed;

/** Video codecs of the iOS camera, each with the raw value sent over the channel. */
public enum CupertinoCodec {
    H264(0),
    HEVC(1),
    HEVC_WITH_ALPHA(2),
    JPEG(3),
    APPLE_PRO_RES_4444(4),
    APPLE_PRO_RES_422(5);

    /**
     * Raw values are explicit, so reordering the constants does not change what is sent over the
     * channel.
     */
    private final int raw;

    CupertinoCodec(int raw) {
        this.raw = raw;
    }

    public int getRaw() {
        return raw;
    }
}
