package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: the interface that ll proxies.
 */
public interface ml {
    void o3(fl listener, String value);
}
