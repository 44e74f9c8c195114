/*
 * Concrete binding for the search screen. mapBindings walks the inflated tree into a
 * twenty-one-slot array, with the root ConstraintLayout at slot 0 and twenty id-bearing views at
 * slots 1 to 20 per the static table. The constructor casts each slot into the abstract parent's
 * fields, clears the root's tag, registers itself on the root and invalidates. There are no
 * expressions or observable fields, so the variable and field-change hooks ignore their input and
 * each rebind only resets mDirtyFlags.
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
public final class ActivitySearchBindingImpl extends ActivitySearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBgCard, 1);
    sViewsWithIds.put(R.id.cardPopularWords, 2);
    sViewsWithIds.put(R.id.cardScreenOpenRecentSearch, 3);
    sViewsWithIds.put(R.id.cardSearchResults, 4);
    sViewsWithIds.put(R.id.cardTrendingTopics, 5);
    sViewsWithIds.put(R.id.cvSearch, 6);
    sViewsWithIds.put(R.id.etSearch, 7);
    sViewsWithIds.put(R.id.etSearchLayout, 8);
    sViewsWithIds.put(R.id.headerLayout, 9);
    sViewsWithIds.put(R.id.hotWordsShimmerLayout, 10);
    sViewsWithIds.put(R.id.loadMoreProgress, 11);
    sViewsWithIds.put(R.id.rvHomeBlocks, 12);
    sViewsWithIds.put(R.id.rvPopularWords, 13);
    sViewsWithIds.put(R.id.rvRecentSearches, 14);
    sViewsWithIds.put(R.id.rvSearchApp, 15);
    sViewsWithIds.put(R.id.rvSearchResults, 16);
    sViewsWithIds.put(R.id.rvTrendingTopics, 17);
    sViewsWithIds.put(R.id.searchCancel, 18);
    sViewsWithIds.put(R.id.searchLayout, 19);
    sViewsWithIds.put(R.id.statusBar, 20);
  }

  /**
   * Starts fully set so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: twenty table entries plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order; for example R.id.etSearch maps to slot 7 and is
    // cast to AppCompatEditText for etSearch, while parent, the twelfth argument, takes slot 0.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[20]);
    // parent is the root, so this clears the root's tag before setRootTag stores the binding.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
