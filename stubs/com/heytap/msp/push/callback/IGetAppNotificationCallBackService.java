// Stand-in for the HeyTap push SDK's callback with the app's notification switch (served only as .aar).
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int responseCode, int appSwitch);
}
