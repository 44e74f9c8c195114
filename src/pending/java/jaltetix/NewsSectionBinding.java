/*
 * Data binding for a news section layout with no bound variables, so executeBindings only clears
 * the dirty flags and writes nothing to the views. The five ids in VIEWS_WITH_IDS map views to
 * slots 1 to 5. invalidateAll sets bit 1 and requests a rebind, and hasPendingBindings reports
 * true until executeBindings runs.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.launcher3.R;

public final class NewsSectionBinding extends NewsBindingBase {

   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts at 0, so no bind is pending until invalidateAll sets bit 1.
    */
   public long dirtyFlags;


   static {
      VIEWS_WITH_IDS.put(R.id.data_container, 1);
      VIEWS_WITH_IDS.put(R.id.news, 2);
      VIEWS_WITH_IDS.put(R.id.see_detail, 3);
      VIEWS_WITH_IDS.put(R.id.barrier2, 4);
      VIEWS_WITH_IDS.put(R.id.group, 5);
   }

   public NewsSectionBinding(Object bindingComponent, View view, ConstraintLayout layout) {
      super(bindingComponent, view, layout);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Reports every variable id as handled without keeping the value.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }
}
