/*
 * Carries the arguments of one location-update call and writes them into a parcel for the service.
 * These are the operation code, the wrapped request, three listener-side binders, the result
 * callback binder and a tag. Any binder, the request or the tag may be null. For example,
 * removeLocationListener passes operation 2 with only locationListener and callback set.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** The location service's update call (operation 1 registers, 2 removes): request, listener binders, result callback and tag. */
public final class LocationUpdateParams implements Parcelable {
    public final int operation;
    public final LocationRequestWrapper request;
    public final IBinder listener;
    public final IBinder locationListener;
    public final IBinder pendingIntent;
    public final IBinder callback;
    public final String tag;

    public LocationUpdateParams(int operation, LocationRequestWrapper request, IBinder listener, IBinder locationListener, IBinder pendingIntent, IBinder callback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.locationListener = locationListener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(operation);
        // A null request takes only its 0 marker, so the binders follow right after it.
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeStrongBinder(listener);
        parcel.writeStrongBinder(locationListener);
        parcel.writeStrongBinder(pendingIntent);
        parcel.writeStrongBinder(callback);
        parcel.writeString(tag);
    }
}
