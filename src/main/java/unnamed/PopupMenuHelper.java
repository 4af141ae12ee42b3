package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** Shows a menu in a popup and tells its own listener when the popup goes away. */
public class PopupMenuHelper {
    public PopupWindow.OnDismissListener onDismissListener;
    public View anchor;
    public PopupWindow popup;

    public boolean isShowing() {
        // False before any popup is set, so this may be called before show.
        return popup != null && popup.isShowing();
    }

    /** Shows the popup under the anchor, moved by x and y when useOffsets (showTitle: the menu has no title here). */
    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        // Set on every show, so this helper hears each dismissal.
        popup.setOnDismissListener(new PopupDismissListener(this));
        // Without useOffsets the popup sits right at the anchor, with zero offsets.
        popup.showAsDropDown(anchor, useOffsets ? x : 0, useOffsets ? y : 0);
    }

    public void onPopupDismissed() {
        // With no listener set, a dismissal is simply ignored.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
