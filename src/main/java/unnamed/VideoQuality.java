package unnamed;

/** A video quality as Dart names it. */
public enum VideoQuality {
    /**
     * Names follow the Dart side, so keep them in step with it.
     */
    SD,
    HD,
    FHD,
    UHD,
    LOWEST,
    HIGHEST
}
