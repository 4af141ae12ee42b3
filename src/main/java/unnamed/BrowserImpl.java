/*
 * Stores the context, the service component to connect to and the connection callback as final
 * fields that subclasses such as the API 26 variant read; the class itself does no work.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

/** Media browser implementation for releases before API 26. */
public class BrowserImpl {
    public final Context context;
    public final ComponentName serviceComponent;
    public final BrowserConnectionCallback callback;

    public BrowserImpl(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback) {
        this.context = context;
        this.serviceComponent = serviceComponent;
        this.callback = callback;
    }
}
