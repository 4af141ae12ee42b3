/*
 * Font request callback that applies a retrieved typeface to a weakly held text view, first
 * adjusting weight and italic on Android P and later when a weight was requested. Failures are
 * ignored. The typeface is stored on the shared font state only while that state is active. The
 * view is updated by a posted runnable when attached and directly otherwise.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class TypefaceApplier extends FontRequestCallback {
    public final TextFontState owner;
    public final WeakReference viewRef;
	
    public final int weight;
    public final int style;
    
    public TypefaceApplier(final TextFontState owner, final int weight, final int style, final WeakReference viewRef) {
        this.owner = owner;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }
	
    @Override
    public final void onFontRetrievalFailed(int reason) {
	// Do nothing
    }
        
    @Override
    public final void onFontRetrieved(final Typeface typeface) {
        // A weight of -1 keeps the typeface as retrieved. Style bit 2 selects italic, so style 3
        // gives italic and style 1 does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.weight != -1) {
            boolean isItalic = (this.style & 2) != 0;
            Typeface match = Typeface.create(typeface, this.weight, isItalic);
            updateTextView(match);
        } else {
            updateTextView(typeface);
        }
    }
    
    private void updateTextView(final Typeface typeface) {
        final TextFontState textFontState = this.owner;
        // An inactive state drops the result entirely, so a callback arriving after deactivation
        // changes nothing.
        if (textFontState.isActive) {
            textFontState.typeface = typeface;
            final TextView textView = (TextView) this.viewRef.get();
            // If the weakly held view has been collected, only the state keeps the new typeface.
            if (textView != null) {
			final Field field = ReflectionFields.TYPEFACE_FIELD;
                // An attached view gets the change through a runnable posted to it, so it runs on
                // the view's thread in queue order. A detached view is set at once, using the
                // state's text style.
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceRunnable(textView, typeface, textFontState.textStyle));
                }
                else {
                textView.setTypeface(typeface, textFontState.textStyle);
                }
            }
        }
    }
    
}
