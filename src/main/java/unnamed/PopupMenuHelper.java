package unnamed;

import android.widget.PopupWindow;

/** Shows a menu in a popup and tells its own listener when the popup goes away. */
public class PopupMenuHelper {
    public PopupWindow.OnDismissListener onDismissListener;

    public void onPopupDismissed() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
