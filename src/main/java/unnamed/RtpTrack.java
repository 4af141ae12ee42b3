package unnamed;

import android.net.Uri;

/** One track of an RTSP session, at its URI. */
public final class RtpTrack {
    public final Uri uri;

    public RtpTrack(Uri uri) {
        // Stored as given.
        this.uri = uri;
    }
}
