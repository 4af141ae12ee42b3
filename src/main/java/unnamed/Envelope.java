package unnamed;

import android.os.Messenger;

/** A media-browser client's callbacks: the messenger the service answers it through. */
public final class Envelope {
    public final Messenger messenger;

    public Envelope(Messenger messenger) {
        // Replies to the client are sent through this messenger.
        this.messenger = messenger;
    }
}
