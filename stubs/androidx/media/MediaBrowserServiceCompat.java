// Stand-in for androidx.media's MediaBrowserServiceCompat (served only as .aar): mConnections, its connected clients by binder.
package androidx.media;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class MediaBrowserServiceCompat {
    public final Map<IBinder, Object> mConnections = new HashMap<>();
}
