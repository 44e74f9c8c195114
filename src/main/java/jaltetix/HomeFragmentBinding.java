/*
 * Data binding for a layout with two included layouts and four plain views, and no variables or
 * expressions of its own. A single pendingFlags bitmask, guarded by the object's lock, records
 * pending work. Each lifecycle call (execute, pending check, invalidate, lifecycle owner) is
 * passed on to the two child bindings, firstInclude and contentBinding. onFieldChange sets one bit
 * per observed local field.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeFragmentBinding extends BottomInsetsTargets {
   /**
    * Binding array of 7 slots; the root (index 0) includes view_no_internet into slot 1 and
    * layout_lazy_loading_screen into slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray VIEW_IDS;
   /**
    * Bit 1 marks a change in local field 0, bit 2 a change in local field 1, and bit 4 a full
    * invalidation; it is read and written only while holding this object's lock.
    */
   public long pendingFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"view_no_internet", "layout_lazy_loading_screen"}, new int[]{1, 2}, new int[]{R.layout.view_no_internet, R.layout.layout_lazy_loading_screen});
      VIEW_IDS = new SparseIntArray();
      // Plain views take slots 3 to 6, right after the two include slots.
      VIEW_IDS.put(R.id.viewpager, 3);
      VIEW_IDS.put(R.id.bottomAppBar, 4);
      VIEW_IDS.put(R.id.bottom_nav_view, 5);
      VIEW_IDS.put(R.id.view_navigation_bar, 6);
   }

   public HomeFragmentBinding(Object component, View root, BottomNavigationView bottomNavView, ConstraintLayout container, IncludedViewBinding includedView, FragmentDataBinding fragmentBinding, View navigationBar, ViewPager2 pager) {
      super(component, root, bottomNavView, container, includedView, fragmentBinding, navigationBar, pager);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Own flags are cleared under the lock, then each child runs its own pending bindings.
         this.pendingFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.firstInclude);
      ViewDataBinding.executeBindingsOn(this.contentBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Reports pending work if its own flags are non-zero or if either child still has pending
         // bindings, checked in that order.
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      if (this.firstInclude.hasPendingBindings()) {
         return true;
      }

      if (this.contentBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 4 replaces any earlier bits rather than adding to them; the children are
         // invalidated before the rebind is requested.
         this.pendingFlags = 4L;
      }

      this.firstInclude.invalidateAll();
      this.contentBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field ids 0 and 1 with property id 0 set a bit and return true. For example,
      // (1, x, 0) sets bit 2 and returns true, (1, x, 3) returns false, and (2, x, 0) returns
      // false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         IncludedViewBinding includedView = (IncludedViewBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      FragmentDataBinding fragmentBinding = (FragmentDataBinding)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.pendingFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.firstInclude.setLifecycleOwner(owner);
      this.contentBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id and reports it as handled, without storing the value.
      return true;
   }
}
