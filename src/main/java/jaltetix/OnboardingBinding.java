/*
 * Data-binding implementation for an onboarding layout. It looks up the layout's views by id,
 * passes four of them to the generated base class, and tracks pending work in a single dirty flag.
 * The layout has no bound variables or observable fields, so a rebind does nothing beyond clearing
 * that flag.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class OnboardingBinding extends ActivityOnboardingBinding {
   /**
    * Maps each view id to its slot in the bindings array. Slot 0 is the root view and is not
    * listed here.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 (all bits set), so a binding counts as pending until executeBindings clears it.
    * Only 0 means nothing is pending.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.fragmentContainer, 1);
      viewsWithIds.put(R.id.action_btn_container, 2);
      viewsWithIds.put(R.id.bgLottie, 3);
      viewsWithIds.put(R.id.btn_get_started, 4);
      viewsWithIds.put(R.id.btn, 5);
      viewsWithIds.put(R.id.tv_privacy_policy, 6);
      viewsWithIds.put(R.id.divider, 7);
      viewsWithIds.put(R.id.tv_terms_of_service, 8);
      viewsWithIds.put(R.id.action_no, 9);
      viewsWithIds.put(R.id.barrier4, 10);
   }

   public OnboardingBinding(DataBindingComponent component, View root) {
      // mapBindings fills 11 slots, indexes 0 through 10. The count must grow if a higher slot is
      // added to viewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewsWithIds));
   }

   private OnboardingBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The base class receives the views in slots 10, 1, 9 and 5, which are barrier4,
      // fragmentContainer, actionNo and btn in viewsWithIds.
      super(component, root, (Barrier) bindings[10], (FrameLayout) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5]);
      ConstraintLayout actionBtnContainer = (ConstraintLayout) bindings[2];
      AppCompatTextView actionNo = (AppCompatTextView) bindings[9];
      Barrier barrier4 = (Barrier) bindings[10];
      LottieAnimationView bgLottie = (LottieAnimationView) bindings[3];
      AppCompatTextView btn = (AppCompatTextView) bindings[5];
      LinearLayout btnGetStarted = (LinearLayout) bindings[4];
      AppCompatTextView divider = (AppCompatTextView) bindings[7];
      FrameLayout fragmentContainer = (FrameLayout) bindings[1];
      AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) bindings[6];
      AppCompatTextView tvTermsOfService = (AppCompatTextView) bindings[8];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Sets the flag to 1 and requests a rebind, which later runs executeBindings.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Locking on this keeps writes to dirtyFlags consistent with invalidateAll and
      // hasPendingBindings on other threads.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value counts as pending, including the initial -1.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With nothing observed, no field change ever triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id and stores nothing.
      return true;
   }

   @Override
   public void setRootTag(View view) {
      super.setRootTag(view);
   }
}
