package unnamed;

/** Video container types of the iOS camera, each with the raw value sent over the channel. */
public enum CupertinoFileType {
    QUICK_TIME_MOVIE(0),
    MPEG4(1),
    APPLE_M4V(2),
    TYPE_3GPP(3),
    TYPE_3GPP2(4);

    /**
     * Explicit, so reordering the constants leaves the values sent unchanged.
     */
    private final int raw;

    CupertinoFileType(int raw) {
        this.raw = raw;
    }

    public int getRaw() {
        return raw;
    }
}
