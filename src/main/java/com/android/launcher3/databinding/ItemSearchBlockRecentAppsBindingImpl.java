/*
 * Builds the recent-apps binding. A root FrameLayout holds the shimmer container, which includes
 * one apps-shimmer layout, next to the apps RecyclerView. Construction maps four slots and
 * registers the shimmer include as a child. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings then forward to that child after handling this binding's own flag.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class ItemSearchBlockRecentAppsBindingImpl extends ItemSearchBlockRecentAppsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 shimmer container, 2 the apps-shimmer include, 3 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include belongs to slot 1, so the apps-shimmer placeholder sits inside the shimmer
        // container, and its binding lands in bindings[2].
        sIncludes.setIncludes(1
            , new String[] {"item_search_block_shimmer_apps"}
            , new int[] {2}
            , new int[] {R.layout.item_search_block_shimmer_apps});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSearchApps, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerAppsBinding appsShimmer;

    public ItemSearchBlockRecentAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchBlockRecentAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which is why onFieldChange always returns false. Note that
        // the RecyclerView comes from slot 3 and the shimmer container from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.appsShimmer = (com.android.launcher3.databinding.ItemSearchBlockShimmerAppsBinding) bindings[2];
        // Makes the shimmer include a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.appsShimmer);
        // Clears the tag on the shimmer container as well as the root, since both were resolved
        // from tags.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists here, and it has no field behind it; it just marks a full
                // refresh.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so a full refresh reaches the shimmer placeholder.
        appsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear.
        if (appsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner as this binding.
        appsShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the include runs any bindings it has pending.
        executeBindingsOn(appsShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
