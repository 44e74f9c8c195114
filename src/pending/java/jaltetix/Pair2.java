/*
 * Immutable holder that pairs a CacheKey3 with a CacheValue, both set once at construction.
 */
package jaltetix;

public final class Pair2 {
    public final CacheKey3 first;
    public final CacheValue second;

    public Pair2(CacheKey3 cacheKey3, CacheValue cacheValue) {
        this.first = cacheKey3;
        this.second = cacheValue;
    }
}
