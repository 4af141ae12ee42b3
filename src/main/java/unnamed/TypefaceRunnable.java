package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Sets a typeface and style on a text view when run. */
public final class TypefaceRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceRunnable(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        // Must run on the view's UI thread. With a null typeface, style alone picks the face.
        textView.setTypeface(typeface, style);
    }
}
