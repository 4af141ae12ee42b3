package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a parcelable behind a present (1) or absent (0) marker. */
public final class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The marker lets a reader tell null from a written value.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
