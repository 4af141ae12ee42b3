package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

/** Finds the vendor's window layout component; null when the device has no window extensions. */
public final class LayoutComponentProvider {
    public final ClassLoader loader;
    public final ConsumerBridge bridge;

    public LayoutComponentProvider(ClassLoader loader, ConsumerBridge bridge) {
        this.loader = loader;
        this.bridge = bridge;
    }

    public WindowLayoutComponent getLayoutComponent() {
        try {
            // Checks through the given loader first, so an absent class ends in
            // ClassNotFoundException.
            loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            return WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
        } catch (ClassNotFoundException | LinkageError | UnsupportedOperationException e) {
            return null;
        }
    }
}
