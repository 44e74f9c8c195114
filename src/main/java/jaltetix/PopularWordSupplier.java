/*
 * Defers one of two lookups on a popular-word view holder until invoke is called. invoke returns
 * the search icon color when kind is 0, and the result of resolveDp2 for any other kind.
 */
package jaltetix;

import ch.android.launcher.search.viewholders.SearchPopularWordViewHolder;

public final class PopularWordSupplier implements Function0 {

   public final int kind;
   public final SearchPopularWordViewHolder holder;

   public PopularWordSupplier(SearchPopularWordViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      SearchPopularWordViewHolder holder = this.holder;
      switch(kind) {
      case 0:
         return SearchPopularWordViewHolder.resolveSearchIconColor(holder);
      default:
         return SearchPopularWordViewHolder.resolveDp2(holder);
      }
   }
}
