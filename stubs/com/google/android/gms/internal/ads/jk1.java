package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: what o00 is built from.
 */
public final class jk1 {
}
