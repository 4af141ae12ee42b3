/*
 * Routes notification events to a target object by type. Type 0 sends events to the push
 * application and, when the push plugin is attached, defers them by half a second on the main
 * thread. Type 1 reacts only to the wake-up login event. Any other type forwards the event to the
 * permission requester.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.permission.PermissionRequester;

import java.util.Map;
import java.util.Objects;

public final class TuiNotificationDispatcher implements ITUINotification {
   public final int type;
   public final Object target;

   @Override
   public final void onNotifyEvent(String key, String subKey, Map param) {
      PushApplication app;
      ChatPushPlugin plugin;
      switch(this.type) {
      case 0:
         app = (PushApplication)this.target;
         plugin = ChatPushPlugin.instance;
         Objects.toString(plugin != null ? plugin.attached : "TencentCloudChatPushPlugin.instance is null");
         plugin = ChatPushPlugin.instance;
         // When the plugin is attached, dispatch is posted to the main looper 500 ms later;
         // otherwise the engine is prepared first and the event is handled at once.
         if (plugin != null && plugin.attached) {
            (new Handler(Looper.getMainLooper())).postDelayed(new DelayedDispatch(app, key, subKey, param, 4), 500L);
         } else {
            app.getPackageName();
            app.prepareEngine(true);
            app.handleNotifyEvent(key, subKey, param);
         }
         break;
      case 1:
         app = (PushApplication)this.target;
         // Both the key and the sub-key must match; any other event is dropped.
         if ("eventIMloginAfterAppWakeUpKey".equals(key) && "eventIMloginAfterAppWakeUpSubKey".equals(subKey)) {
            // start the app only when no cached engine exists and the main activity never launched
            if (!EngineCache.getInstance().engines.containsKey("tencent_cloud_chat_push_flutter_engine") && !PushApplication.hadLaunchedMainActivity) {
               (new Handler(Looper.getMainLooper())).post(new IndexedTask(15, app));
            }

            (new Handler(Looper.getMainLooper())).post(new ChannelCall(app, "on_app_wake_up", "", 0));
         }
         break;
      default:
         // Passes the event unchanged to the requester's static method a.
         PermissionRequester.a((PermissionRequester)this.target, key, subKey, param);
      }

   }

   public TuiNotificationDispatcher(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
