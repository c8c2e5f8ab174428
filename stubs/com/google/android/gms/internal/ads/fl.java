package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Stand-in for a piece of the ads SDK: a listener that crosses a binder.
 */
public interface fl extends IInterface {
}
