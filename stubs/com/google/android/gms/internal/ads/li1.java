package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: a builder over the message that it is given.
 */
public abstract class li1 {
    public final ml1 message;

    public li1(ml1 message) {
        this.message = message;
    }
}
