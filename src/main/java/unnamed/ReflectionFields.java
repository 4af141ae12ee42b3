package unnamed;

import android.widget.TextView;

import java.lang.reflect.Field;

/** TextView's typeface field, looked up by reflection once; null where the platform lacks it. */
public final class ReflectionFields {
    /**
     * Read once, when the class loads. Users must check for null before using it.
     */
    public static final Field TYPEFACE_FIELD = ViewFields.find(TextView.class, "mOriginalTypeface");
}
