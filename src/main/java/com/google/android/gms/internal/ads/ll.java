/*
 * Binder proxy for the IOnCustomClickListener descriptor, which is given to the superclass
 * constructor. o3 writes the listener and then the string value into the parcel from V, and passes
 * it to Q1 with code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends od implements ml {
    @Override
    public final void o3(fl listener, String value) {
        Parcel parcel = V();
        qd.e(parcel, listener);
        parcel.writeString(value);
        Q1(parcel, 1);
    }

    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener", 0);
    }
}
