/*
 * Groups a ScreenStateHolder and a MemoryCache as two final references.
 */
package jaltetix;

public final class ViewStatePair {
   public final ScreenStateHolder first;
   public final MemoryCache second;

   public ViewStatePair(ScreenStateHolder first, MemoryCache second) {
      this.first = first;
      this.second = second;
   }
}
