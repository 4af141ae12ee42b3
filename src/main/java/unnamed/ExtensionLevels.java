package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;

/** The API level of the device's window extensions. */
public final class ExtensionLevels {
    /** 0 when the device has no window extensions. */
    public static int vendorApiLevel() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (LinkageError | UnsupportedOperationException e) {
            return 0;
        }
    }
}
