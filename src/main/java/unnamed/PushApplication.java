package unnamed;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

/** The app's Application: prepares the cached Flutter engine and hands push notify events to it. */
public class PushApplication extends Application {
    /**
     * The key the engine is cached under; any lookup of the engine must use the same string.
     */
    public static final String ENGINE_ID = "tencent_cloud_chat_push_flutter_engine";
    /** Set once the main activity has launched. */
    public static boolean hadLaunchedMainActivity;

    /** Caches an engine if none is cached; with registerPlugins the push plugin is attached to it. */
    public void prepareEngine(boolean registerPlugins) {
        Map<String, Object> engines = EngineCache.getInstance().engines;
        // Only the first call creates an engine; later calls reuse the cached one.
        if (!engines.containsKey(ENGINE_ID)) {
            engines.put(ENGINE_ID, new FlutterEngine(this));
        }
        // A new plugin replaces the instance only when none exists or the current one is not
        // attached. It is marked attached before it is published.
        if (registerPlugins && (ChatPushPlugin.instance == null || !ChatPushPlugin.instance.attached)) {
            ChatPushPlugin plugin = new ChatPushPlugin();
            plugin.attached = true;
            ChatPushPlugin.instance = plugin;
        }
    }

    /** Sends the notify event to the Flutter side as "on_notify_event" {key, subKey, param}. */
    public void handleNotifyEvent(String key, String subKey, Map param) {
        // A HashMap, so the order of the three keys is not kept.
        Map<String, Object> event = new HashMap<>();
        event.put("key", key);
        event.put("subKey", subKey);
        event.put("param", param);
        // ChatPushPlugin.instance and its channel must already be set, or this throws
        // NullPointerException.
        ChatPushPlugin.instance.channel.invokeMethod("on_notify_event", event);
    }
}
