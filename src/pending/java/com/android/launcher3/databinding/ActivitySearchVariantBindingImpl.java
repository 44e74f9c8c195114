/*
 * Concrete binding for activity_search_variant: it maps the view tree into an 11-slot array and
 * passes the typed views and the four included bindings to ActivitySearchVariantBinding. It
 * observes those included bindings as local fields 0 to 3. A change from an included binding sets
 * one bit in mDirtyFlags, and hasPendingBindings reports that bit or any child's own pending work.
 * executeBindings clears the bits and runs each child's bindings. Bit 0x10 is the whole-binding
 * invalidation set by invalidateAll, which also invalidates every child.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class ActivitySearchVariantBindingImpl extends ActivitySearchVariantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 11 matches the slot count given to mapBindings. Slot 0 is the root LinearLayout, slot 1 the
    // content container, slots 2 to 5 the included bindings, and slots 6 to 10 the views listed in
    // sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The three arrays line up by position. The first entries name the hot-words include and slot
    // 2, and so on up to the apps include at slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"layout_search_variant_hotwords", "layout_search_variant_recent", "layout_search_variant_suggestions", "layout_search_variant_apps"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_search_variant_hotwords,
                R.layout.layout_search_variant_recent,
                R.layout.layout_search_variant_suggestions,
                R.layout.layout_search_variant_apps});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout, 6);
    sViewsWithIds.put(R.id.iv_search_start, 7);
    sViewsWithIds.put(R.id.et_search, 8);
    sViewsWithIds.put(R.id.iv_search_mic, 9);
    sViewsWithIds.put(R.id.iv_search_clear, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySearchVariantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySearchVariantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed local fields, one per included binding, which matches the ids 0
    // to 3 handled in onFieldChange.
    super(bindingComponent, root, 4
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (com.android.launcher3.databinding.LayoutSearchVariantAppsBinding) bindings[5]
      , (com.android.launcher3.databinding.LayoutSearchVariantHotwordsBinding) bindings[2]
      , (com.android.launcher3.databinding.LayoutSearchVariantRecentBinding) bindings[3]
      , (com.android.launcher3.databinding.LayoutSearchVariantSuggestionsBinding) bindings[4]
      , (android.widget.FrameLayout) bindings[6]
      );
    // The root and the content container have no entry in sViewsWithIds and were found by their
    // tags during mapping. Their tags are cleared here.
    this.contentLayout.setTag(null);
    // Registers each child as a contained binding of this one.
    setContainedBinding(this.layoutApps);
    setContainedBinding(this.layoutHotwords);
    setContainedBinding(this.layoutRecent);
    setContainedBinding(this.layoutSuggestions);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so the all-ones start value of mDirtyFlags is replaced by
    // 0x10 before any binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, the bit that stands for the whole binding rather than for any one child.
        mDirtyFlags = 0x10L;
    }
    layoutHotwords.invalidateAll();
    layoutRecent.invalidateAll();
    layoutSuggestions.invalidateAll();
    layoutApps.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked in the same order that executeBindings runs them, and the first one
    // with pending work ends the check.
    if (layoutHotwords.hasPendingBindings()) {
        return true;
    }
    if (layoutRecent.hasPendingBindings()) {
        return true;
    }
    if (layoutSuggestions.hasPendingBindings()) {
        return true;
    }
    if (layoutApps.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHotwords.setLifecycleOwner(lifecycleOwner);
    layoutRecent.setLifecycleOwner(lifecycleOwner);
    layoutSuggestions.setLifecycleOwner(lifecycleOwner);
    layoutApps.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the child that sent the change: 0 is apps, 1 hot words, 2 suggestions
    // and 3 recent. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutApps(((com.android.launcher3.databinding.LayoutSearchVariantAppsBinding) object), fieldId);
        case 1 :
            return onChangeLayoutHotwords(((com.android.launcher3.databinding.LayoutSearchVariantHotwordsBinding) object), fieldId);
        case 2 :
            return onChangeLayoutSuggestions(((com.android.launcher3.databinding.LayoutSearchVariantSuggestionsBinding) object), fieldId);
        case 3 :
            return onChangeLayoutRecent(((com.android.launcher3.databinding.LayoutSearchVariantRecentBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutApps(
      com.android.launcher3.databinding.LayoutSearchVariantAppsBinding LayoutApps, int fieldId) {
    // Only fieldId 0 marks this binding dirty. For example, fieldId 0 from the apps binding ORs in
    // 0x1, and hasPendingBindings then returns true until the next executeBindings. Other ids set
    // nothing and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutHotwords(
      com.android.launcher3.databinding.LayoutSearchVariantHotwordsBinding LayoutHotwords,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Hot words use bit 0x2; if an apps change is also pending, the flags become 0x3.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutSuggestions(
      com.android.launcher3.databinding.LayoutSearchVariantSuggestionsBinding LayoutSuggestions,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Suggestions use bit 0x4, distinct from the other children, so several pending changes
        // can be held together.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRecent(
      com.android.launcher3.databinding.LayoutSearchVariantRecentBinding LayoutRecent,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Recent uses bit 0x8, the last of the four per-child bits below the 0x10 invalidation
        // bit.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the children run, so a flag set during their pass stays set
        // for the next one.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHotwords);
    executeBindingsOn(layoutRecent);
    executeBindingsOn(layoutSuggestions);
    executeBindingsOn(layoutApps);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutApps
      flag 1 (0x2L): layoutHotwords
      flag 2 (0x4L): layoutSuggestions
      flag 3 (0x8L): layoutRecent
      flag 4 (0x10L): null
    flag mapping end*/
}
