package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the ads SDK: an index check.
 */
public final class ps0 {
    public static void f(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
