/*
 * Font callback that, on success, first applies the retrieved typeface to a text paint through the
 * font updater and then notifies the wrapped callback. On failure it forwards only the reason and
 * leaves the paint untouched.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class DelegatingFontCallback extends FontCallback {
	public final FontUpdater fontUpdater;
	public final TextPaint paint;
	public final FontCallback delegate;
	
	public DelegatingFontCallback(final FontUpdater fontUpdater, final TextPaint paint, final FontCallback delegate) {

		super();

		this.fontUpdater = fontUpdater;
		this.paint = paint;
		this.delegate = delegate;
	}
	
	@Override
	public final void onFontRequestFailed(final int reason) {
		this.delegate.onFontRequestFailed(reason);
	}
	
	@Override
	public final void onFontRetrieved(final Typeface typeface, final boolean fontResolvedSynchronously) {
		// The paint is updated before the delegate is told, so the delegate already sees the new
		// typeface on the paint.
		this.fontUpdater.updatePaint(this.paint, typeface);
			this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
	}
}
