package unnamed;

/** The window layout backend for vendor extension level 0, which reports no layout features. */
public final class LayoutBackendV0 {
}
