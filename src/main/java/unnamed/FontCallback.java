package unnamed;

import android.graphics.Typeface;

/** Hears the outcome of a font request. */
public abstract class FontCallback {
    public abstract void onFontRequestFailed(int reason);

    /**
     * fontResolvedSynchronously tells whether the font came back during the request call itself.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
