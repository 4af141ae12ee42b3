package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** The window layout backend for vendor extension level 1: listens through the consumer bridge. */
public final class LayoutBackendV1 {
    public final WindowLayoutComponent component;
    /**
     * Needed at level 1, where listeners pass through this bridge.
     */
    public final ConsumerBridge bridge;

    public LayoutBackendV1(WindowLayoutComponent component, ConsumerBridge bridge) {
        this.component = component;
        this.bridge = bridge;
    }
}
