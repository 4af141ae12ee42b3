package unnamed;

import android.app.Application;
import android.content.Intent;

/** Kind 15: launches the app's launcher activity. */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The target must be an Application; any other object makes this cast throw.
        Application app = (Application) target;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A package with no launcher activity gets null, and then nothing starts.
        if (intent != null) {
            // Needed because an Application context, not an Activity, starts the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }
}
