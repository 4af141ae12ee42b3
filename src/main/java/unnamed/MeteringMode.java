package unnamed;

/** What a focus-metering point meters: auto focus, auto exposure or auto white balance. */
public enum MeteringMode {
    /**
     * Declaration order sets ordinal(), so reordering changes any value kept by ordinal.
     */
    AF,
    AE,
    AWB
}
