package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** The window layout backend for vendor extension level 2 and up: listens on the component itself. */
public final class LayoutBackendV2 {
    /**
     * No bridge: from level 2 on, the component takes listeners itself.
     */
    public final WindowLayoutComponent component;

    public LayoutBackendV2(WindowLayoutComponent component) {
        this.component = component;
    }
}
