/*
 * Data-binding class for an onboarding permissions layout. The public constructor maps the root's
 * view tree into a 19-slot array using VIEW_ID_INDEXES. The private constructor passes chosen
 * slots to RadarOptionsBinding as typed views, then tags the root and marks the binding dirty. No
 * variables or observed fields are bound, so executeBindings only clears the dirty flag,
 * setVariable returns true for any id and onFieldChange reports no change.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;

public final class OnboardingPermissionsBinding extends RadarOptionsBinding {
   /**
    * Maps view ids to slots in the bindings array; slot 0 holds the root and is not listed, and
    * the highest slot is 18.
    */
   public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
   /**
    * Starts at -1 with every bit set until the constructor's invalidateAll sets it to 1; zero
    * means nothing is pending.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_ID_INDEXES.put(R.id.btn_skip, 1);
      VIEW_ID_INDEXES.put(R.id.allow_location_title, 2);
      VIEW_ID_INDEXES.put(R.id.set_default_card, 3);
      VIEW_ID_INDEXES.put(R.id.set_default_check_box, 4);
      VIEW_ID_INDEXES.put(R.id.one_swipe_a, 5);
      VIEW_ID_INDEXES.put(R.id.location_permission_card, 6);
      VIEW_ID_INDEXES.put(R.id.location_permission_check_box, 7);
      VIEW_ID_INDEXES.put(R.id.location_permision_description, 8);
      VIEW_ID_INDEXES.put(R.id.notification_permission_card, 9);
      VIEW_ID_INDEXES.put(R.id.notification_permission_check_box, 10);
      VIEW_ID_INDEXES.put(R.id.notification_permission_description, 11);
      VIEW_ID_INDEXES.put(R.id.action_btn_container, 12);
      VIEW_ID_INDEXES.put(R.id.bgLottie, 13);
      VIEW_ID_INDEXES.put(R.id.btn_get_started, 14);
      VIEW_ID_INDEXES.put(R.id.btn, 15);
      VIEW_ID_INDEXES.put(R.id.vertical_guideline_start, 16);
      VIEW_ID_INDEXES.put(R.id.vertical_guideline_end, 17);
      VIEW_ID_INDEXES.put(R.id.group2, 18);
   }

   public OnboardingPermissionsBinding(DataBindingComponent bindingComponent, View root) {
      // The array size 19 must stay one above the highest index in VIEW_ID_INDEXES, or the last
      // views get no slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_ID_INDEXES));
   }

   private OnboardingPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot numbers must match VIEW_ID_INDEXES: slot 2 is allow_location_title and slot 14 is
      // btn_get_started, cast to LinearLayout, so changing a view's class in the layout breaks its
      // cast.
      super(bindingComponent, root, (AppCompatTextView) bindings[2], (LinearLayout) bindings[14], (AppCompatTextView) bindings[1], (AppCardView) bindings[6], (AppCompatCheckBox) bindings[7], (AppCardView) bindings[9], (AppCompatCheckBox) bindings[10], (AppCardView) bindings[3], (AppCompatCheckBox) bindings[4]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // setRootTag links the root view to this binding; invalidateAll then sets the dirty flag to
      // 1 and requests a rebind.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing bound from variables, running the bindings only marks the state clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The flag is read under the same lock its writers use, so a concurrent invalidateAll is
         // seen.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
