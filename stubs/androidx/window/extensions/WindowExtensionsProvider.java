// Stand-in for the device's window extensions provider (androidx.window.extensions): the device is the host.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    /** The device's extensions; null on a device without them. */
    public static WindowExtensions extensions;

    public static WindowExtensions getWindowExtensions() {
        if (extensions == null) throw new UnsupportedOperationException("This device has no window extensions");
        return extensions;
    }
}
