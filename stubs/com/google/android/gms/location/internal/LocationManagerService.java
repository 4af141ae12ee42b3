// Stand-in for Play services' location manager service (the host end of the client's binder): records the transaction codes it gets and answers each two-way call with no exception and a cancel token that counts its cancels.
package com.google.android.gms.location.internal;

import android.os.Binder;
import android.os.Parcel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        calls.add(code);
        if (reply != null) {
            reply.writeNoException();
            reply.writeStrongBinder(token);
        }
        return true;
    }
}
