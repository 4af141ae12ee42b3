package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/** The binder the location service answers a registration's status to, for source. */
public final class StatusCallbackStub extends Binder {
    public final Object owner;
    public final TaskSource source;

    public StatusCallbackStub(Object owner, TaskSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code is read as a status answer. With withLocation false, success
        // gives source TRUE.
        settle(source, data, false);
        // Returning true reports the call as handled.
        return true;
    }

    /**
     * Reads the service's answer (a status code and message, then a present (1) or absent (0)
     * marker and the location). A failed status (a code above 0) fails source with an
     * ApiException; otherwise source gets the location, or true when it waits for no location.
     */
    public static void settle(TaskSource source, Parcel data, boolean withLocation) {
        Status status = new Status(data.readInt(), data.readString());
        Location location = readLocation(data);
        // Codes 0 and below count as success. The location is read first even on failure, so the
        // whole parcel is consumed in order.
        if (status.statusCode > 0) {
            source.setException(new ApiException(status));
        } else {
            source.setResult(withLocation ? location : Boolean.TRUE);
        }
    }

    public static Location readLocation(Parcel data) {
        // A 0 marker means no location follows. Any other marker means a Location is read.
        return data.readInt() == 0 ? null : Location.CREATOR.createFromParcel(data);
    }
}
