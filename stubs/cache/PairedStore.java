package cache;

import store.BoundedStore;

/**
 * Stand-in for a piece of the ads SDK: keeps two stores.
 */
public final class PairedStore {
    public final BoundedStore first;
    public final BoundedStore second;

    public PairedStore(BoundedStore first, BoundedStore second) {
        this.first = first;
        this.second = second;
    }
}
