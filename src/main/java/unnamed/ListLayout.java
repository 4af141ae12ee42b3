package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Lays out a list in a parent view: the parent's width, paddings and children. */
public final class ListLayout {
    public final ViewGroup parent;
    public int width;

    public ListLayout(ViewGroup parent) {
        this.parent = parent;
        // The width is read once here; a later resize is not seen unless width is set again.
        this.width = parent.getWidth();
    }

    public int getStartPadding() {
        return parent.getPaddingLeft();
    }

    public int getEndPadding() {
        return parent.getPaddingRight();
    }

    public View getChildAt(int index) {
        // Null when the index is out of range.
        return parent.getChildAt(index);
    }
}
