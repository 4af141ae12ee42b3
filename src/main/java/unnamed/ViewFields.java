package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/** View's private flags field, looked up by reflection once; null where the platform lacks it. */
public final class ViewFields {
    public static final Field reflectedField = find();

    private static Field find() {
        try {
            Field field = View.class.getDeclaredField("mViewFlags");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }
}
