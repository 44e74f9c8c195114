/*
 * The constructor picks kind, and both sizeOf and entryRemoved switch on it. The maxSize
 * constructor gives kind 0 with no listener until one is assigned. The TaskHolder constructor
 * gives kind 1, capped at 500 with each entry counting 1, so it holds at most 500 entries.
 */
package jaltetix;

import java.util.ArrayDeque;

// kind 0 sizes and recycles cached resources; kind 1 returns evicted keys to the shared pool
public final class SizeBoundCache extends ByteSizeCache {

   public final int kind;
   public Object listener;


   public SizeBoundCache(long maxSize) {
      super(maxSize);
      this.kind = 0;
   }

   public SizeBoundCache(TaskHolder holder) {
      super(500L);
      this.kind = 1;
      this.listener = holder;
   }

   @Override
   public final int sizeOf(Object item) {
      int kind = this.kind;
      int defaultSize = 1;
      switch(kind) {
      case 0:
         CachedResource resource = (CachedResource) item;
         // A null resource counts as 1, so every entry uses some of the budget.
         return resource != null ? resource.getSize() : defaultSize;
      default:
         return 1;
      }
   }

   @Override
   public final void entryRemoved(Object key, Object value) {
      switch(this.kind) {
      case 0:
         CacheKey cacheKey = (CacheKey) key;
         CachedResource resource = (CachedResource) value;
         ResourceRemovedListener removedListener = (ResourceRemovedListener) this.listener;
         // Recycling is skipped while no listener is set or the value is null. The listener is
         // cast to ResourceEngine to reach its recycler.
         if(removedListener != null && resource != null) {
            ((ResourceEngine) removedListener).recycler.recycle(resource, true);
         }
         return;
      default:
         PooledModelKey modelKey = (PooledModelKey) key;
         ArrayDeque queue = PooledModelKey.KEY_QUEUE;
         // Locking the shared queue keeps concurrent evictions from interleaving on the
         // ArrayDeque, which does not synchronize itself.
         synchronized(queue) {
            queue.offer(modelKey);
         }
      }
   }
}
