package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Small shared helpers. */
public final class CommonUtils {
    /** The string resource named prefix + key in the package; null when there is none. */
    public static String readPrefixedString(Context context, String packageName, String prefix, String key) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(prefix + key, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}
