/*
 * Walks the longs of an arithmetic progression from first toward last by step, and yields nothing
 * when step points away from last.
 */
package jaltetix;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends LongIterator {

   public final long step;
   public final long finalElement;
   public boolean hasNext;
   public long next;


   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.finalElement = last;
      boolean hasElements = true;
      if(step > 0L ? first > last : first < last) {
         hasElements = false;
      }

      this.hasNext = hasElements;
      this.next = !hasElements ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public final long nextLong() {
      long value = this.next;
      // Reaching finalElement ends the walk. Example: first 1, last 7, step 3 yields 1, 4, 7,
      // after which another call throws.
      if(value == this.finalElement) {
         if(!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }
}
