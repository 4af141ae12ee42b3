/*
 * A Runnable that passes a notify event's key, sub-key and parameter map to the push application's
 * handleNotifyEvent, so the event can be posted and handled later.
 */
package unnamed;

import java.util.Map;

/** Kind 4: hands a notify event to the app's Flutter side. */
public final class DelayedDispatch implements Runnable {
    public final PushApplication app;
    public final String key;
    public final String subKey;
    public final Map param;
    public final int kind;

    public DelayedDispatch(PushApplication app, String key, String subKey, Map param, int kind) {
        this.app = app;
        this.key = key;
        this.subKey = subKey;
        this.param = param;
        this.kind = kind;
    }

    @Override
    public void run() {
        app.handleNotifyEvent(key, subKey, param);
    }
}
