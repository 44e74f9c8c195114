/*
 * Creates the initial-prompt binding by looking up six views by id in an inflated tree and handing
 * them to the parent constructor. The root FrameLayout is kept in a private field. Nothing is
 * bound to data, so a single dirty bit drives the rebind cycle. invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings returns true while it is set.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class LayoutAppSelectionInitialPromptBindingImpl extends LayoutAppSelectionInitialPromptBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings; slots 1 to 6 hold the views, and slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.prompt_card, 1);
    sViewsWithIds.put(R.id.mini_preview_img_view, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.message_tv, 4);
    sViewsWithIds.put(R.id.not_now_btn, 5);
    sViewsWithIds.put(R.id.add_now_btn, 6);
  }

  // views
  @NonNull
  private final FrameLayout rootView;

  public LayoutAppSelectionInitialPromptBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 7 slots: one for the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutAppSelectionInitialPromptBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast reads the slot assigned to that view's id. For example, addNowBtn reads
    // bindings[6] because add_now_btn maps to 6, and promptCard reads bindings[1].
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (CardView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    // The root element must be a FrameLayout, or this cast fails.
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and leaves it at 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock used by invalidateAll and executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Has no view updates to apply; it only resets the flag so no binding is pending.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
