// Stand-in for RxCache: whether a provider call drops the cached data of its key and group first.
package io.rx_cache2;

public final class EvictDynamicKeyGroup {
    private final boolean evict;

    public EvictDynamicKeyGroup(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
