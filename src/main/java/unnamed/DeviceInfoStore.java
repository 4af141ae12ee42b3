package unnamed;

import android.content.Context;

/** One per process: the application context the cameras are made for. */
public final class DeviceInfoStore {
    private static DeviceInfoStore instance;

    public final Context context;

    private DeviceInfoStore(Context context) {
        this.context = context;
    }

    public static synchronized DeviceInfoStore getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so an activity passed in is not held; contexts from
            // later calls are ignored.
            instance = new DeviceInfoStore(context.getApplicationContext());
        }
        return instance;
    }
}
