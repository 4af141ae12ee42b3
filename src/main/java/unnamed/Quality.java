package unnamed;

/** A recording quality. */
public enum Quality {
    /**
     * Declaration order gives the ordinals, SD 0 through HIGHEST 5. Reordering the constants
     * changes them.
     */
    SD,
    HD,
    FHD,
    UHD,
    LOWEST,
    HIGHEST
}
