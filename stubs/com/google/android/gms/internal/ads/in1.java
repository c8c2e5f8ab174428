package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: a provider.
 */
public interface in1 {
    Object c();
}
