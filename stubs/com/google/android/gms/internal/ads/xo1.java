package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: null checks that name what was null.
 */
public abstract class xo1 {
    /** Throws when the parameter of that name is null. */
    public static void l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws when the value of that expression is null. */
    public static void k(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
