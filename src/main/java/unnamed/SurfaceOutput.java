package unnamed;

/** An output surface handed to a surface processor; closed when it is no longer used. */
public interface SurfaceOutput {
    /**
     * Call this once the processor stops drawing into the surface.
     */
    void close();
}
