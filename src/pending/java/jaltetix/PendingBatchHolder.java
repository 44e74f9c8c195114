/*
 * Collects pending items in one list that it shares with each operation it creates. On flush, that
 * list is stored in the context's batch map under this holder's key.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PendingBatchHolder implements BatchCommitter {
   public final ArrayList pending;
   public final BatchKey store;
   public final StoreContext storedRef;

   public PendingBatchHolder(StoreContext storedRef, BatchKey store) {
      this.storedRef = storedRef;
      this.store = store;
      this.pending = new ArrayList<>();
   }

   @Override
   public final void flush() {
      Collection pending = this.pending;
      // An empty list leaves the map untouched, so flushing with nothing pending adds no entry.
      if (!pending.isEmpty()) {
         this.storedRef.batches.put(this.store, pending);
      }
   }

   @Override
   public final BatchOperation createOperation(ClassRef classRef, WriteOptions options) {
      // Every created operation receives the same pending list held by this instance.
      return this.storedRef.mutationQueue.createMutation(classRef, options, this.pending);
   }
}
