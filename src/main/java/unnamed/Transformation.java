package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/** Transforms a loaded resource; its key goes into the disk cache key. */
public interface Transformation {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);

    /**
     * Must write everything that affects the output, or different transformations share cache
     * entries.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);
}
