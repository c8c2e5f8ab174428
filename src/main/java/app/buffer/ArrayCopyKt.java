/*
 * Copies source[startIndex, endIndex) into destination starting at destinationOffset, after
 * passing both arrays to xo1.l.
 */
package app.buffer;

import com.google.android.gms.internal.ads.xo1;

public abstract class ArrayCopyKt extends xo1 {
    public static final void arraycopy(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        xo1.l(source, "<this>");
        xo1.l(destination, "destination");
        // The length is endIndex minus startIndex, so endIndex is exclusive, and System.arraycopy
        // handles overlapping copies within one array.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
