package unnamed;

import android.widget.PopupWindow;

/** Notifies the MenuHelper whenever a popup is dismissed */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    /** The MenuHelper handling the popup */
    public final PopupMenuHelper owner;

    public PopupDismissListener(PopupMenuHelper owner) {
        this.owner = owner;
    }

    /**
     * Forwards every dismissal to the owning helper so it can react to the popup closing.
     */
    @Override
    public final void onDismiss() {
        owner.onPopupDismissed();
    }
}
