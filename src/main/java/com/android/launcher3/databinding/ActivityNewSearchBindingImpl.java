/*
 * Concrete binding for activity_new_search: it maps the inflated view tree into a 19-slot array
 * and hands the typed views to ActivityNewSearchBinding. It also keeps the binding of the included
 * shimmer hot-words layout, so that invalidation, pending checks, lifecycle and rebinding are
 * forwarded to it. It stores no variables and observes no fields. Its only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it along with the child's state, and
 * executeBindings clears it and runs the child. The constructor ends with setRootTag and
 * invalidateAll, so the root maps back to this binding and a first pass is scheduled.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class ActivityNewSearchBindingImpl extends ActivityNewSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 matches the slot count given to mapBindings. Slots 0 to 2 hold the root, the shimmer
    // container and the included binding, and slots 3 to 18 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include sits inside the view at slot 1, and its binding is stored at slot 2 of the
    // array.
    sIncludes.setIncludes(1, 
            new String[] {"layout_shimmer_hot_words"},
            new int[] {2},
            new int[] {R.layout.layout_shimmer_hot_words});
    // Maps each view id to its array slot. For example, R.id.etSearch goes to slot 4, which the
    // constructor then casts to AppCompatEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.etSearch, 4);
    sViewsWithIds.put(R.id.searchCancel, 5);
    sViewsWithIds.put(R.id.headerLayout, 6);
    sViewsWithIds.put(R.id.cardSearchResults, 7);
    sViewsWithIds.put(R.id.rvSearchResults, 8);
    sViewsWithIds.put(R.id.cardPopularWords, 9);
    sViewsWithIds.put(R.id.rvPopularWords, 10);
    sViewsWithIds.put(R.id.cardScreenOpenRecentSearch, 11);
    sViewsWithIds.put(R.id.rvRecentSearches, 12);
    sViewsWithIds.put(R.id.cardTrendingTopics, 13);
    sViewsWithIds.put(R.id.rvTrendingTopics, 14);
    sViewsWithIds.put(R.id.appBgCard_top, 15);
    sViewsWithIds.put(R.id.appBgCard, 16);
    sViewsWithIds.put(R.id.rvSearchApp, 17);
    sViewsWithIds.put(R.id.loadMoreProgress, 18);
  }
  private final LayoutShimmerHotWordsBinding mboundView1;

  public ActivityNewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityNewSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument casts one slot, in the order of the base constructor's parameters, so any
    // change to a slot number or type in the maps above must be mirrored here.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[16]
      , (androidx.constraintlayout.widget.Barrier) bindings[15]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
      , (android.widget.ProgressBar) bindings[18]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[3]
      );
    // The root and the shimmer container have no entry in sViewsWithIds and were found through
    // their tags during mapping. Those tags are cleared here.
    this.clParentSearchActivity.setTag(null);
    this.hotWordsShimmerLayout.setTag(null);
    this.mboundView1 = (LayoutShimmerHotWordsBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // Runs after the field initializers, so it replaces the all-ones start value of mDirtyFlags
    // with 0x1 and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well makes the shimmer layout rebind in the same pass.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding can have pending work even when this binding has none, so it is checked
    // after the local flags.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every id as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included layout.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the child runs, so a flag set during that pass stays set
        // for the next one.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
