package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for a piece of the ads SDK: parcel helpers.
 */
public final class qd {
    /** Writes the interface's binder, or null. */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
