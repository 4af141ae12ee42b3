package unnamed;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

/** The push callbacks the app registered, and the registration id the service gave it. */
public final class ServiceRegistry {
    /**
     * Each field stays null until set, so callers must check it before invoking a callback or
     * using the id.
     */
    public ICallBackResultService resultService;
    public ISetAppNotificationCallBackService setSwitchService;
    public IGetAppNotificationCallBackService getSwitchService;
    public String registrationId;
}
