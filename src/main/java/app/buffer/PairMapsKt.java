/*
 * Builds a Map from a list of Pair objects. An empty list gives EmptyMap.INSTANCE, and a single
 * pair gives an immutable singleton map. Longer lists fill a LinkedHashMap presized by
 * MapCapacity.forSize, which keeps the pairs in list order.
 */
package app.buffer;

import com.google.android.gms.internal.ads.xo1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import maps.MapCapacity;
import tuple.Pair;

public abstract class PairMapsKt extends MapCapacity {
    public static final Map toMap(ArrayList arrayList) {
        Map map;
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                // The map is presized from the list size so the put loop should not need to grow
                // it.
                map = new LinkedHashMap(MapCapacity.forSize(arrayList.size()));
                putPairs(arrayList, (LinkedHashMap) map);
            } else {
                Pair pair = (Pair) arrayList.get(0);
                xo1.l(pair, "pair");
                map = Collections.singletonMap(pair.first, pair.second);
                xo1.k(map, "singletonMap(pair.first, pair.second)");
            }
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    public static final void putPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // If two pairs share a first value, the later second value overwrites the earlier one,
            // but the key keeps its first position in the order.
            linkedHashMap.put(pair.first, pair.second);
        }
    }
}
