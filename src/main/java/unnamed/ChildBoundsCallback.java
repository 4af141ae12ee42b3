package unnamed;

import android.view.View;

/** The parent's start and end edges and each child's edges, for finding children in bounds. */
public interface ChildBoundsCallback {
    int getCount();

    int getRemainingCount();

    View getViewAt(int index);

    int getLeftOffset(View view);

    int getRightOffset(View view);
}
