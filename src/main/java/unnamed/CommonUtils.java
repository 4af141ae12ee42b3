package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

/** Helpers shared across the project. */
public final class CommonUtils {
    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The short bundle key of a field index: the index written in base 36. */
    public static String keyFor(int index) {
        // Base 36 uses 0-9 then a-z, so 10 gives "a" and 36 gives "10".
        return Integer.toString(index, Character.MAX_RADIX);
    }

    /** The string resource named prefix + key in the package; null when there is none. */
    public static String readPrefixedString(Context context, String packageName, String prefix, String key) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(prefix + key, "string", packageName);
        // getIdentifier returns 0 when no such resource exists.
        return id == 0 ? null : resources.getString(id);
    }

    /** The camera use-case targets in the bit set (1 preview, 2 video, 4 image), joined with "|". */
    public static String describeTargets(int targets) {
        StringBuilder names = new StringBuilder();
        String[] all = {"PREVIEW", "VIDEO_CAPTURE", "IMAGE_CAPTURE"};
        for (int i = 0; i < all.length; i++) {
            if ((targets & (1 << i)) != 0) {
                // The separator goes only between names: 5 gives "PREVIEW|IMAGE_CAPTURE", 0 gives
                // an empty string, and bits above 4 are ignored.
                names.append(names.length() == 0 ? "" : "|").append(all[i]);
            }
        }
        return names.toString();
    }
}
