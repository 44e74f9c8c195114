/*
 * Data binding for the toolbar layout that binds no variables, so its rebind cycle is only a
 * synchronized dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it without touching the views, and hasPendingBindings reports whether a rebind is owed.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.launcher3.R;

public final class ToolbarBinding extends AppToolBarBinding {
   /**
    * Maps six view ids to indexes 1 through 6, filled once when the class loads.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Nonzero means a rebind is pending; guarded by this instance's lock.
    */
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.toolbar_view, 1);
      idToIndex.put(R.id.toolbar_title, 2);
      idToIndex.put(R.id.arrowIcon, 3);
      idToIndex.put(R.id.iv_action_icon, 4);
      idToIndex.put(R.id.iv_action_alert, 5);
      idToIndex.put(R.id.alert_dot, 6);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // One flag value suffices since nothing is bound.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields, so changes never dirty this binding.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and ignores the value.
      return true;
   }

   public ToolbarBinding(Object bindingComponent, View root, View appbar, AppCompatImageView arrowIcon, AppCompatImageView ivActionIcon, AppCompatImageView ivActionAlert, Toolbar toolbarLayout, AppCompatTextView toolbarTitle, ConstraintLayout toolbarView) {
      // All views go to the parent; this class keeps no view fields.
      super(bindingComponent, root, appbar, arrowIcon, ivActionIcon, ivActionAlert, toolbarLayout, toolbarTitle, toolbarView);
   }
}
