/*
 * Binding for a confirmation layout that has a title and a negative and a positive button, each
 * with its own text. It has no variables or observed fields. pendingFlags only tracks whether a
 * rebind is due, and executeBindings just clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.google.android.material.card.MaterialCardView;

public final class ConfirmDialogBinding extends WeatherCardBinding {
   /**
    * Slot 0 is the root layout, and these ids fill slots 1 to 5.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, so a pending check made before the constructor finishes reports true.
    */
   public long pendingFlags = -1L;

   static {
      VIEW_IDS.put(R.id.tv_title, 1);
      VIEW_IDS.put(R.id.btn_negative, 2);
      VIEW_IDS.put(R.id.tv_negative, 3);
      VIEW_IDS.put(R.id.btn_positive, 4);
      VIEW_IDS.put(R.id.tv_positive, 5);
   }

   public ConfirmDialogBinding(DataBindingComponent component, View root) {
      // Maps the view tree once into 6 slots, with no included layouts.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   // The bindings are mapped once and then handed to the superclass.
   private ConfirmDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The slots are passed out of index order (2, 4, 3, 5, 1) to match the parameter order of
      // the superclass constructor.
      super(component, root, (MaterialCardView)bindings[2], (MaterialCardView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // The root layout's tag is cleared first; setRootTag then ties the root view to this
      // binding.
      this.setRootTag(root);
      // Marks the binding dirty and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any non-zero value, including the initial -1, counts as pending.
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so no change ever triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
