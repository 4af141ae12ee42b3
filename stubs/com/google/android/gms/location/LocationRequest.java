// Stand-in for Play services' com.google.android.gms.location.LocationRequest (served only as .aar): the request's settings, written to a parcel for the location service.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class LocationRequest implements Parcelable {
    public int priority;
    public long intervalMillis;
    public long minUpdateIntervalMillis;
    public long durationMillis;
    public int granularity;
    public long maxUpdateAgeMillis;
    public boolean bypass;
    public int throttleBehavior;
    public boolean waitForAccurateLocation;
    public WorkSource workSource;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out bare, in this order; Play services' LocationRequest writes a safe-parcel
        // object with numbered field headers instead.
        parcel.writeInt(priority);
        parcel.writeLong(intervalMillis);
        parcel.writeLong(minUpdateIntervalMillis);
        parcel.writeLong(durationMillis);
        parcel.writeInt(granularity);
        parcel.writeLong(maxUpdateAgeMillis);
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeInt(throttleBehavior);
        parcel.writeInt(waitForAccurateLocation ? 1 : 0);
        parcel.writeParcelable(workSource, flags);
    }
}
