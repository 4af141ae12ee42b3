package unnamed;

import android.graphics.Typeface;

/** Hears the outcome of a downloadable-font request. */
public abstract class FontRequestCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * Called when no typeface could be had; reason gives the failure code.
     */
    public abstract void onFontRetrievalFailed(int reason);
}
