// Stand-in for the HeyTap push SDK's callback after the app's notification switch was set (served only as .aar).
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
