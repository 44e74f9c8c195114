/*
 * Pairs a value source with a bounded cache created with 150 and an EntryLoader, plus a mutable
 * count starting at zero.
 */
package jaltetix;

public final class CacheHolder2 {
    public final BoundedCache cache;
    public final ValueSource provider;
    public int count = 0;

    public CacheHolder2(ValueSource provider) {
        // The loader receives this before provider is assigned, so it must not read provider while
        // the constructor runs.
        this.cache = BoundedCaches.create(150, new EntryLoader(this));
        this.provider = provider;
    }
}
