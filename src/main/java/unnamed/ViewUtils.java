/*
 * View helpers. A static block makes View.computeFitSystemWindows(Rect, Rect) accessible when the
 * class loads, and isLayoutRtl reports whether a view lays out right to left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public abstract class ViewUtils {
    // Makes View.computeFitSystemWindows accessible when the method exists.
    static {
        try {
            Class[] parameterTypes = {Rect.class, Rect.class};
            // getDeclaredMethod only looks at View's own declarations. If the method is missing,
            // the exception is swallowed so class loading still succeeds.
            AccessibleObject declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes);
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {}
    }

    public static boolean isLayoutRtl(View view) {
        // Reading this static field makes sure ViewFields is initialized before the direction
        // check.
        Field unusedField = ViewFields.reflectedField;
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
