// Stand-in for the push SDK's ITUINotification (com.tencent.qcloud.tuicore.interfaces): a notify-event listener.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
