/*
 * Looks up the cache snapshot for a CacheEditor's entry and wraps it in a ResourceCloser. It
 * returns null when the cache holds nothing for that key.
 */
package jaltetix;

public final class CacheLookup {
   public final CacheEditor viewModel;

   public CacheLookup(CacheEditor viewModel) {
      this.viewModel = viewModel;
   }

   public final ResourceCloser lookup() {
      CacheEditor editor = this.viewModel;
      DiskCache cache = (DiskCache) editor.cache;
      CacheSnapshot snapshot;
      // The state check and the read happen under the cache's own lock, so both see the same cache
      // state.
      synchronized (cache) {
         editor.checkState();
         snapshot = cache.get(((CacheEntry) editor.entry).key);
      }

      return snapshot != null ? new ResourceCloser(snapshot) : null;
   }
}
