package unnamed;

import android.graphics.Bitmap;

/** A pool of reusable bitmaps. */
public interface BitmapPoolRef {
    void put(Bitmap bitmap);
}
