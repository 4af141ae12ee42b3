/*
 * Packs a LocationRequest with client ids, four boolean flags and a maximum age so they travel to
 * the location service in one parcel. writeToParcel writes them in a fixed order that whoever
 * reads the parcel must follow. The request comes first behind a presence marker, then the client
 * list, then each of the four flags as an int (1 for true, 0 for false), and last the age as a
 * long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/** A location request as the service's update call takes it: the request, client ids, four flags and a maximum age. */
public final class LocationRequestWrapper implements Parcelable {
    public final LocationRequest request;
    public final List clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean bypass;
    public final long maxAgeMillis;

    public LocationRequestWrapper(LocationRequest request, List clients, boolean hideFromAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, boolean bypass, long maxAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.bypass = bypass;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null request is written as a lone 0 marker through ParcelWriter, and the client list
        // follows directly after it.
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeList(clients);
        parcel.writeInt(hideFromAppOps ? 1 : 0);
        parcel.writeInt(forceCoarseLocation ? 1 : 0);
        parcel.writeInt(exemptFromBackgroundThrottle ? 1 : 0);
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeLong(maxAgeMillis);
    }
}
