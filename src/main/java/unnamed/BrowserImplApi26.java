package unnamed;

import android.content.ComponentName;
import android.content.Context;

/** Media browser implementation for API 26 and later. */
public class BrowserImplApi26 extends BrowserImpl {
    /**
     * Passes everything to BrowserImpl and adds no behaviour of its own.
     */
    public BrowserImplApi26(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback) {
        super(context, serviceComponent, callback);
    }
}
