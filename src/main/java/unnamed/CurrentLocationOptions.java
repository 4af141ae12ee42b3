/*
 * Holds the parameters of one current-location request and writes them into a Parcel field by
 * field in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/** The options of one current-location request. */
public final class CurrentLocationOptions implements Parcelable {
    public final int priority;
    public final long durationMillis;
    public final int granularity;
    public final long maxUpdateAgeMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;

    public CurrentLocationOptions(int priority, long durationMillis, int granularity, long maxUpdateAgeMillis, boolean bypass, int throttleBehavior, WorkSource workSource) {
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.granularity = granularity;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format: a reader must take priority, duration, granularity,
        // max age, bypass, throttle behavior and work source in exactly this order.
        parcel.writeInt(priority);
        parcel.writeLong(durationMillis);
        parcel.writeInt(granularity);
        parcel.writeLong(maxUpdateAgeMillis);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeInt(throttleBehavior);
        // The work source is written last, through ParcelWriter.
        ParcelWriter.writeParcelable(parcel, workSource);
    }
}
