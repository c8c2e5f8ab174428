package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: a message that li1 builds.
 */
public final class ml1 {
    public static ml1 z() {
        return new ml1();
    }
}
