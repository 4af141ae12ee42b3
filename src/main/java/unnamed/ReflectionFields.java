package unnamed;

import android.widget.TextView;

import java.lang.reflect.Field;

/** TextView's typeface field, looked up by reflection once; null where the platform lacks it. */
public final class ReflectionFields {
    public static final Field TYPEFACE_FIELD = find();

    private static Field find() {
        try {
            Field field = TextView.class.getDeclaredField("mOriginalTypeface");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }
}
