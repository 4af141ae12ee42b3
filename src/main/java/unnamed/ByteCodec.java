package unnamed;

import android.util.Base64;

/** Base64 text to bytes (a data encoding). */
public final class ByteCodec {
    /** Throws IllegalArgumentException on text that is not Base64. */
    public static byte[] decode(String text) {
        // DEFAULT decodes the standard alphabet, not the URL-safe one.
        return Base64.decode(text, Base64.DEFAULT);
    }
}
