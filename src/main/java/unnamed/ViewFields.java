package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/** View's private flags field, looked up by reflection once; null where the platform lacks it. */
public final class ViewFields {
    /**
     * Resolved once at class load.
     */
    public static final Field reflectedField = find(View.class, "mViewFlags");

    /** The declared field made accessible, or null when the class has no such field. */
    public static Field find(Class type, String name) {
        // Any lookup or access failure gives null, so class initialization never throws here.
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }
}
