/*
 * Turns AppBarLayout scroll offsets into one of three sheet states and calls onStateChanged only
 * when that state differs from the one stored in state.
 */
package jaltetix;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
   public SheetState state;

   public abstract void onStateChanged(SheetState newState);

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
      NullChecks.checkParameter(appBarLayout, "appBarLayout");
      SheetState newState;
      if (offset == 0) {
         newState = SheetState.EXPANDED;
         if (this.state != newState) {
            this.onStateChanged(newState);
         }
      } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
         newState = SheetState.COLLAPSED;
         if (this.state != newState) {
            this.onStateChanged(newState);
         }
      } else {
         newState = SheetState.IDLE;
         if (this.state != newState) {
            this.onStateChanged(newState);
         }
      }

      // Stored after the callback, so onStateChanged can still read the previous value from state.
      this.state = newState;
   }
}
