/*
 * Accepts a String only when trimming leaves some characters; a null input counts as empty and is
 * rejected.
 */
package com.google.android.gms.internal.ads;

import java.util.function.Predicate;

public final class l11 implements Predicate {
    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        if (str == null) {
            str = "";
        }
        return !str.trim().isEmpty();
    }
}
