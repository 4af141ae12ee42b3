/*
 * Each call writes straight into the plugin's fields; setClient also refreshes autofill and
 * re-registers the plugin on its editable, and setEditableSizeAndTransform projects the editable's
 * box to a screen rect.
 */
package unnamed;

import android.graphics.Rect;

import io.flutter.plugin.editing.TextInputPlugin;

/** Carries out the text-input channel's client calls on the plugin. */
public final class TextInputHandler {
    public final TextInputPlugin plugin;

    public TextInputHandler(TextInputPlugin plugin) {
        this.plugin = plugin;
    }

    public void setClient(int clientId, InputConfig configuration) {
        plugin.inputTarget = new ValueRecord(InputTargetType.FRAMEWORK_CLIENT, clientId, 11);
        plugin.configuration = configuration;
        plugin.updateAutofillConfigurationIfNeeded(configuration);
        // Remove then add, so a repeated setClient leaves one registration of the plugin instead
        // of stacking them.
        plugin.mEditable.removeEditingStateListener(plugin);
        plugin.mEditable.addEditingStateListener(plugin);
    }

    public void setPlatformViewClient(int platformViewId, boolean usesVirtualDisplay) {
        InputTargetType type = usesVirtualDisplay ? InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW : InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW;
        plugin.inputTarget = new ValueRecord(type, platformViewId, 11);
    }

    public void setEditingState(EditingState state) {
        plugin.mEditable.setEditingState(state);
    }

    /**
     * The client rect is the bounding box of the width x height box under the 4x4 column-major
     * transform (with its perspective divide).
     */
    public void setEditableSizeAndTransform(double width, double height, double[] transform) {
        // -Double.MAX_VALUE starts the maxima; Double.MIN_VALUE is a tiny positive number and
        // would miss negative coordinates.
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int corner = 0; corner < 4; corner++) {
            // The corner bits pick the box corners: 0 is (0,0), 1 (width,0), 2 (0,height), 3
            // (width,height).
            double x = (corner & 1) == 0 ? 0 : width;
            double y = (corner & 2) == 0 ? 0 : height;
            // w comes from the transform's bottom row; an identity transform gives w=1 and leaves
            // the corners unchanged.
            double w = transform[3] * x + transform[7] * y + transform[15];
            double px = (transform[0] * x + transform[4] * y + transform[12]) / w;
            double py = (transform[1] * x + transform[5] * y + transform[13]) / w;
            minX = Math.min(minX, px);
            minY = Math.min(minY, py);
            maxX = Math.max(maxX, px);
            maxY = Math.max(maxY, py);
        }
        // Floor and ceil widen to whole pixels, so corners spanning x 0.4..9.6 give left 0 and
        // right 10.
        plugin.lastClientRect = new Rect((int) Math.floor(minX), (int) Math.floor(minY), (int) Math.ceil(maxX), (int) Math.ceil(maxY));
    }
}
