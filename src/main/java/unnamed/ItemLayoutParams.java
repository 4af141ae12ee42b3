package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A list item's margins and the insets its decorations add around it. */
public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts as an all-zero rect until decorations set the insets.
     */
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
