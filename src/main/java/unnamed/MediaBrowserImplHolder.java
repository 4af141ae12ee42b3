/*
 * The browser implementation is chosen once, at construction: BrowserImplApi26 on API level 26
 * (Android O) and later, BrowserImpl below it. Both receive the same context, service component
 * and callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/** Holder that picks the API-level-specific media browser implementation. */
public final class MediaBrowserImplHolder {

  public static final int LOG_LEVEL = 0;

  static {
    Log.isLoggable("MediaBrowserCompat", Log.DEBUG);
  }

  public final BrowserImpl impl;

  public MediaBrowserImplHolder(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback) {
    impl =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new BrowserImplApi26(context, serviceComponent, callback)
            : new BrowserImpl(context, serviceComponent, callback);
  }
}
