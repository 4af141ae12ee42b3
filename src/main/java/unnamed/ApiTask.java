package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** One queued call on a client: its features, its run, and how its failure is reported. */
public abstract class ApiTask {
    public final int type;

    public ApiTask(int type) {
        this.type = type;
    }

    public abstract boolean isEnabledFor(ClientHandle handle);

    public abstract Feature[] getRequiredFeatures(ClientHandle handle);

    public abstract void onFailure(Status status);

    public abstract void onError(RuntimeException runtimeException);

    /**
     * Runs the call itself; failures are reported through onFailure or onError instead.
     */
    public abstract void doExecute(ClientHandle handle);

    public abstract void updateMap(Dispatcher dispatcher, boolean enabled);

    /** Status 19 (remote exception) with the exception's class and message. */
    public static Status statusFromException(RemoteException e) {
        // Java string joining turns a missing message into the text "null", as in
        // "DeadObjectException: null".
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
