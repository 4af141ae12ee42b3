// Stand-in for Play services' location manager service (the host end of the client's binder): holds the device's current location (none at first; whoever runs it sets it), answers the current-location calls (92, 87) and the update call (59) through the binders they carry, records the transaction codes it gets and answers each two-way call with no exception and a cancel token that counts its cancels.
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ParcelWriter;

public final class LocationManagerService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    /** The cancel token handed back by two-way calls. */
    public static final class Token extends Binder {
        public volatile int cancels;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            cancels++;
            return true;
        }
    }

    public final List<Integer> calls = new CopyOnWriteArrayList<>();
    public final Token token = new Token();
    /** The device's current location; null while it has none. */
    public volatile Location location;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        calls.add(code);
        if (code == 92 || code == 87) {
            readOptions(data);
            answer(code == 87 ? data.readStrongBinder() : readReceiverListener(data));
        } else if (code == 59 && data.readInt() == 1) {
            int operation = data.readInt();
            if (data.readInt() == 1) {
                readRequest(data);
                data.readArrayList(null);
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readLong();
            }
            data.readStrongBinder();
            IBinder listener = data.readStrongBinder();
            data.readStrongBinder();
            answer(data.readStrongBinder());
            if (operation == 1) {
                answer(listener);
            }
        }
        if (reply != null) {
            reply.writeNoException();
            reply.writeStrongBinder(token);
        }
        return true;
    }

    /** Sends binder the one answer layout: a success status (code 0, no message), then the location behind a present (1) or absent (0) marker. */
    private void answer(IBinder binder) throws RemoteException {
        Parcel answer = Parcel.obtain();
        answer.writeInt(0);
        answer.writeString(null);
        ParcelWriter.writeParcelable(answer, location);
        binder.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        answer.recycle();
    }

    /** Skips the marked current-location options: priority, duration, granularity, maximum age, bypass, throttle and work source. */
    private static void readOptions(Parcel data) {
        data.readInt();
        data.readInt();
        data.readLong();
        data.readInt();
        data.readLong();
        data.readInt();
        data.readInt();
        if (data.readInt() == 1) {
            WorkSource.CREATOR.createFromParcel(data);
        }
    }

    /** Reads the receiver parameters up to their listener binder (after the kind and the replaced listener). */
    private static IBinder readReceiverListener(Parcel data) {
        data.readInt();
        data.readInt();
        data.readStrongBinder();
        return data.readStrongBinder();
    }

    /** Skips a marked location request. */
    private static void readRequest(Parcel data) {
        if (data.readInt() == 1) {
            data.readInt();
            data.readLong();
            data.readLong();
            data.readLong();
            data.readInt();
            data.readLong();
            data.readInt();
            data.readInt();
            data.readInt();
            data.readParcelable(WorkSource.class.getClassLoader());
        }
    }
}
