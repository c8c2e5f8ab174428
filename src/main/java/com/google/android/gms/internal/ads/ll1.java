/*
 * Subclass of li1 whose constructor passes ml1.z() to its superclass.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends li1 {
    public ll1() {
        super(ml1.z());
    }
}
