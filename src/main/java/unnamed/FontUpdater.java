package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/** Puts a retrieved typeface on a paint. */
public class FontUpdater {
    public void updatePaint(TextPaint paint, Typeface typeface) {
        // Only the typeface changes; the paint's other settings stay as they were.
        paint.setTypeface(typeface);
    }
}
