package unnamed;

import android.view.View;

/** A menu view whose overflow popup opens once the view is attached (TaskRunnable kind 1). */
public final class ViewAttachState {
    public final ViewOwner owner;
    public final View view;
    public PopupMenuHelper popup;
    /**
     * Null until set, it holds the task to run once the view is attached.
     */
    public Runnable pendingTask;

    public ViewAttachState(ViewOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
