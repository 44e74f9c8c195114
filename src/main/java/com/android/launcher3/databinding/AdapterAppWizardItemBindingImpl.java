/*
 * Maps the app card layout into five slots: the root ConstraintLayout plus the card, icon, name
 * and check. The four id'd views go to the base type. The isAppSelected variable arrives through
 * setVariable or its setter and is only stored, because no expression in the layout reads it.
 * Setting it neither marks the binding dirty nor changes a view, and executeBindings only clears
 * the flag.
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
 * The layout's one variable drives no view, so a rebind only clears the dirty flag. Slot 0 is the root.
 */
public final class AdapterAppWizardItemBindingImpl extends AdapterAppWizardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 follow these ids in order, with the root at 0, so mapBindings is asked for 5
    // slots. The constructor casts each slot by that number.
    sViewsWithIds.put(R.id.appCard, 1);
    sViewsWithIds.put(R.id.appIcon, 2);
    sViewsWithIds.put(R.id.appName, 3);
    sViewsWithIds.put(R.id.selectAppCheck, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AdapterAppWizardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterAppWizardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
   * isAppSelected is BR id 9 in the module mapper's InnerBrLookup; the layout shows no expression
   * of it, so it is only stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (9 == variableId) {
      // A non-null value of any other type fails this cast with a ClassCastException. Null is
      // stored as null.
      setIsAppSelected((androidx.databinding.ObservableBoolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsAppSelected(@Nullable androidx.databinding.ObservableBoolean IsAppSelected) {
    // No dirty bit or rebind request follows, since no view depends on this value.
    this.mIsAppSelected = IsAppSelected;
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
