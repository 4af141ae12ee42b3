package unnamed;

import androidx.media.MediaBrowserServiceCompat;

/** The binder side of a media browser service, which its clients call (TaskRunnable kind 6). */
public final class BrowserHolder {
    /**
     * The service that binder calls are routed to; it is set once.
     */
    public final MediaBrowserServiceCompat service;

    public BrowserHolder(MediaBrowserServiceCompat service) {
        this.service = service;
    }
}
