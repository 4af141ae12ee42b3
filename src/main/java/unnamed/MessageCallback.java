package unnamed;

import android.os.Handler;
import android.os.Message;

/** A handler's callback that refers back to its holder; it handles no message itself. */
public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object holder;

    public MessageCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler's own handleMessage take every message.
        return false;
    }
}
