/*
 * Concrete binding for fragment_offboarding_liked that finds its views by id and keeps a dirty
 * flag that the data binding runtime checks before it rebinds. The constructor maps the layout
 * into an eight-slot array, hands seven slots to the parent's typed fields, keeps slot 0 as the
 * root LinearLayout and then calls invalidateAll to schedule the first pass. With no bound
 * expressions, executeBindings has nothing to write and only clears the flag.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class FragmentOffboardingLikedBindingImpl extends FragmentOffboardingLikedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
    // so the ids take slots 1 to 7 and the array needs 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.edit_text, 4);
    sViewsWithIds.put(R.id.tv_text_limit, 5);
    sViewsWithIds.put(R.id.btn_continue, 6);
    sViewsWithIds.put(R.id.btn_no_thanks, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0, both under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public FragmentOffboardingLikedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOffboardingLikedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows sViewsWithIds: for example, btn_continue was put at 6, so bindings[6]
    // becomes btnContinue.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[4],
        (Guideline) bindings[3], (AppCompatImageView) bindings[2],
        (NestedScrollView) bindings[1], (AppCompatTextView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag used to find the root during mapping; setRootTag then links the root view
    // back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks all bindings dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the writers take, so a flag set on another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
   synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
