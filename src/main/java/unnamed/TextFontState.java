package unnamed;

import android.graphics.Typeface;

/** Font state of a text view: the style to apply and the typeface once retrieved. */
public final class TextFontState {
    public boolean isActive;
    /**
     * Null until retrieved, and textStyle is applied together with it.
     */
    public Typeface typeface;
    public int textStyle;
}
