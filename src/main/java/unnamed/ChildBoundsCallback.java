package unnamed;

import android.view.View;

/** The parent's start and end edges and each child's edges, for finding children in bounds. */
public interface ChildBoundsCallback {
    /**
     * Edge positions that are compared with each child's start and end.
     */
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
