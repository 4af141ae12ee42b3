/*
 * Robolectric tests of how TuiNotificationDispatcher routes a notify event according to the int
 * type it is built with. Type 0 forwards the event to Flutter as "on_notify_event" with its param
 * and sub key. The first such call creates the engine under ENGINE_ID and sends at once, while
 * later calls wait 500 ms. Type 1 reacts only to the wake-up key and sub key: it starts the
 * launcher activity when no engine exists and then sends "on_app_wake_up". Type 2 hands the event
 * to a PermissionRequester.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.tencent.qcloud.tuicore.permission.PermissionRequester;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PushApplication.class)
public class TuiNotificationDispatcherTest {
    private PushApplication app;

    @Before
    public void setUp() {
        app = (PushApplication) RuntimeEnvironment.getApplication();
        // Clears static state so each test starts with no plugin, no cached engine and the main
        // activity not yet launched.
        ChatPushPlugin.instance = null;
        EngineCache.getInstance().engines.clear();
        PushApplication.hadLaunchedMainActivity = false;
    }

    @Test
    public void notifyEventReachesFlutterNowOrAfterDelay() {
        Map<String, Object> param = Collections.singletonMap("id", 7);
        // No engine is cached, so this call creates one and sends synchronously; the asserts need
        // no looper idling.
        new TuiNotificationDispatcher(0, app).onNotifyEvent("k", "s", param);
        assertTrue(EngineCache.getInstance().engines.containsKey(PushApplication.ENGINE_ID));
        ChatPushPlugin plugin = ChatPushPlugin.instance;
        // Each entry of sent is {method, arguments}, and the arguments map carries the event's
        // param under "param".
        assertEquals(1, plugin.channel.sent.size());
        assertEquals("on_notify_event", plugin.channel.sent.get(0)[0]);
        assertEquals(param, ((Map) plugin.channel.sent.get(0)[1]).get("param"));

        // Attached plugin: the event goes out only after 500 ms.
        new TuiNotificationDispatcher(0, app).onNotifyEvent("k", "s2", param);
        // Checks the boundary: after 499 ms nothing new has gone out, and one more millisecond
        // brings the total to exactly 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1, plugin.channel.sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("s2", ((Map) plugin.channel.sent.get(1)[1]).get("subKey"));
    }

    @Test
    public void wakeUpLaunchesAppOnceAndTellsFlutter() {
        // Registers unnamed.Main as the package's launcher activity, so a launch lookup has
        // something to start.
        ComponentName main = new ComponentName(app, "unnamed.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        TuiNotificationDispatcher dispatcher = new TuiNotificationDispatcher(1, app);
        // Only the key matches here, so nothing happens and no plugin is created.
        dispatcher.onNotifyEvent("eventIMloginAfterAppWakeUpKey", "other", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ChatPushPlugin.instance);

        // Both the key and the sub key match and no engine exists yet, so the main activity is
        // started and, after idling, "on_app_wake_up" is sent.
        dispatcher.onNotifyEvent("eventIMloginAfterAppWakeUpKey", "eventIMloginAfterAppWakeUpSubKey", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        assertEquals("on_app_wake_up", ChatPushPlugin.instance.channel.sent.get(0)[0]);

        // The engine now exists: no second launch.
        dispatcher.onNotifyEvent("eventIMloginAfterAppWakeUpKey", "eventIMloginAfterAppWakeUpSubKey", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The repeated wake-up still reaches Flutter, making two sends on the same plugin.
        assertEquals(2, ChatPushPlugin.instance.channel.sent.size());
    }

    @Test
    public void otherTypesGoToPermissionRequester() {
        PermissionRequester requester = new PermissionRequester();
        // Type 2 passes the event straight to the requester, which keeps its key and sub key.
        new TuiNotificationDispatcher(2, requester).onNotifyEvent("perm", "result", null);
        assertEquals("perm", requester.key);
        assertEquals("result", requester.subKey);
    }
}
