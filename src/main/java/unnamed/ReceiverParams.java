/*
 * Carries a location receiver's settings across a binder as a Parcelable: the constructor stores
 * the five values, and writeToParcel flattens them in a fixed order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Where the location service delivers: the kind, the replaced and new listener binders, a callback and a tag. */
public final class ReceiverParams implements Parcelable {
    public final int kind;
    public final IBinder previous;
    public final IBinder listener;
    public final IBinder callback;
    public final String tag;

    public ReceiverParams(int kind, IBinder previous, IBinder listener, IBinder callback, String tag) {
        this.kind = kind;
        this.previous = previous;
        this.listener = listener;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        // Zero, because the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel stores no field names, so the reading side must take kind, the three binders
        // and tag back in exactly this order.
        parcel.writeInt(kind);
        parcel.writeStrongBinder(previous);
        parcel.writeStrongBinder(listener);
        parcel.writeStrongBinder(callback);
        parcel.writeString(tag);
    }
}
