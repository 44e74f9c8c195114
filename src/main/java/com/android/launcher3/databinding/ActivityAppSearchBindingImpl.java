/*
 * Concrete binding for the app search layout. A static table maps each view id to a slot in the
 * array that mapBindings fills while walking the inflated tree, and the constructor casts each
 * slot into the base class's fields. The layout declares no variables, so a single dirty value
 * records whether a rebind is pending, and executing the bindings just clears it.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * The layout has no variables, so a rebind only clears the dirty flag. Slot 0 is the root.
 */
public final class ActivityAppSearchBindingImpl extends ActivityAppSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 10 must match the bindings[] indices cast in the constructor; the root takes slot
    // 0 and needs no entry.
    sViewsWithIds.put(R.id.appSuggestionCard, 1);
    sViewsWithIds.put(R.id.etLocation, 2);
    sViewsWithIds.put(R.id.et_location_card, 3);
    sViewsWithIds.put(R.id.group2, 4);
    sViewsWithIds.put(R.id.rvApps, 5);
    sViewsWithIds.put(R.id.rvSuggestion, 6);
    sViewsWithIds.put(R.id.searchMore, 7);
    sViewsWithIds.put(R.id.search_scroll_view, 8);
    sViewsWithIds.put(R.id.tvShowMore, 9);
    sViewsWithIds.put(R.id.suggestions_card, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityAppSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAppSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[10]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can store this binding there, letting the
    // binding be found again from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Schedules a later executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored; returning true reports it as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
