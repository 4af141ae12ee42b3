package unnamed;

import java.util.List;

/**
 * Dart's reply to a message a host API sent (kind tags the sending call): a list of more than one
 * element is an error [code, message, details]; no reply means the channel is not connected.
 */
public final class ReplyHandler {
    public final int kind;
    public PigeonErrors error;

    public ReplyHandler(int kind) {
        this.kind = kind;
    }

    public void reply(Object reply) {
        // A null reply is not a List either, so it is reported as a channel error.
        if (!(reply instanceof List)) {
            error = PigeonErrors.create("channel-error", "Unable to establish connection on channel.", "");
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            // An error list must have three elements, the first two strings.
            error = PigeonErrors.create((String) list.get(0), (String) list.get(1), list.get(2));
        }
    }
}
