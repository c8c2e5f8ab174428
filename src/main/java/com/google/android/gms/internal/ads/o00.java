/*
 * c() returns a new PairedStore of two BoundedStores, the first given 15; the constructor ignores
 * its argument.
 */
package com.google.android.gms.internal.ads;

import cache.PairedStore;
import store.BoundedStore;

public final class o00 implements in1 {
    public o00(jk1 source) {}

    @Override
    public final Object c() {
        return new PairedStore(new BoundedStore(15), new BoundedStore());
    }
}
