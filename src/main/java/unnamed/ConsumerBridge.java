package unnamed;

/** Passes layout updates from the vendor extensions, whose classes come from the loader. */
public final class ConsumerBridge {
    /**
     * Kept so the extension classes resolve through the loader that supplied them.
     */
    public final ClassLoader loader;

    public ConsumerBridge(ClassLoader loader) {
        this.loader = loader;
    }
}
