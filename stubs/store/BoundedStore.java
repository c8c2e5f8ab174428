package store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a piece of the ads SDK: a store that drops its eldest entry past its bound (0: no
 * bound).
 */
public final class BoundedStore extends LinkedHashMap<Object, Object> {
    public final int bound;

    public BoundedStore(int bound) {
        this.bound = bound;
    }

    public BoundedStore() {
        this(0);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return bound > 0 && size() > bound;
    }
}
