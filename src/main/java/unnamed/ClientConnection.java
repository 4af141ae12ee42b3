package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

/** A client connected to a media browser service; dropped from the service when its binder dies. */
public final class ClientConnection implements IBinder.DeathRecipient {
    public final MediaBrowserServiceCompat service;
    public final Envelope envelope;

    public ClientConnection(MediaBrowserServiceCompat service, Envelope envelope) {
        this.service = service;
        this.envelope = envelope;
    }

    @Override
    public void binderDied() {
        // Removes by the messenger's binder, so mConnections must be keyed by that binder.
        service.mConnections.remove(envelope.messenger.getBinder());
    }
}
