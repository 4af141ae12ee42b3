package unnamed;

import android.graphics.Bitmap;

/** Hears that a bitmap was decoded (null when decoding gave none). */
public interface DecodeListener {
    /**
     * Implementations must accept a null bitmap when decoding produced none.
     */
    void onImageDecoded(BitmapPoolRef pool, Bitmap bitmap);
}
