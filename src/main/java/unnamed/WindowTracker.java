package unnamed;

/** The window-layout tracker; the vendor window extensions are looked up through its class loader. */
public final class WindowTracker {
}
