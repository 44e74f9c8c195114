/*
 * Builds the news-state binding. A root FrameLayout includes the API-failure layout, and a
 * LinearLayout inside the shimmer container includes seven shimmer placeholders: one news, one ad,
 * then five more news. Construction maps eleven slots and registers each included binding as a
 * child. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * fan out to all eight children in one fixed order. The only observed field is the API-failure
 * binding, tracked as local field 0 through dirty flag 0x1.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class ItemSearchBlockNewsStateBindingImpl extends ItemSearchBlockNewsStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 LinearLayout, 2 to 8 shimmer includes, 9 API-failure include, 10
        // shimmer container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Includes registered on slot 0 are children of the root FrameLayout; the failure layout's
        // binding is placed in bindings[9].
        sIncludes.setIncludes(0
            , new String[] {"item_search_block_api_failure"}
            , new int[] {9}
            , new int[] {R.layout.item_search_block_api_failure});
        // The three arrays run in parallel, so position 1 in each gives the ad shimmer in
        // bindings[3]. The rest are news shimmers in slots 2 and 4 to 8.
        sIncludes.setIncludes(1
            , new String[] {"item_search_block_shimmer_news_single", "item_search_block_shimmer_ad", "item_search_block_shimmer_news_single", "item_search_block_shimmer_news_single", "item_search_block_shimmer_news_single", "item_search_block_shimmer_news_single", "item_search_block_shimmer_news_single"}
            , new int[] {2, 3, 4, 5, 6, 7, 8}
            , new int[] {R.layout.item_search_block_shimmer_news_single, R.layout.item_search_block_shimmer_ad, R.layout.item_search_block_shimmer_news_single, R.layout.item_search_block_shimmer_news_single, R.layout.item_search_block_shimmer_news_single, R.layout.item_search_block_shimmer_news_single, R.layout.item_search_block_shimmer_news_single});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding newsShimmer1;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerAdBinding adShimmer;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding newsShimmer2;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding newsShimmer3;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding newsShimmer4;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding newsShimmer5;
    @Nullable
    private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding newsShimmer6;

    public ItemSearchBlockNewsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchBlockNewsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, which is index 0 for the API-failure binding in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding. Each shimmer include below is registered the same way.
        setContainedBinding(this.apiFailureLayout);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the two container views now that their slots are resolved.
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.newsShimmer1 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[2];
        setContainedBinding(this.newsShimmer1);
        this.adShimmer = (com.android.launcher3.databinding.ItemSearchBlockShimmerAdBinding) bindings[3];
        setContainedBinding(this.adShimmer);
        this.newsShimmer2 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[4];
        setContainedBinding(this.newsShimmer2);
        this.newsShimmer3 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[5];
        setContainedBinding(this.newsShimmer3);
        this.newsShimmer4 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[6];
        setContainedBinding(this.newsShimmer4);
        this.newsShimmer5 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[7];
        setContainedBinding(this.newsShimmer5);
        this.newsShimmer6 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[8];
        setContainedBinding(this.newsShimmer6);
        // Stores this binding on the root view, so the root can later be looked up to find its
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which is not tied to any field; flag 0 stays reserved for
                // API-failure changes.
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated as well, so a full invalidate refreshes the whole include
        // tree, not just this level.
        newsShimmer1.invalidateAll();
        adShimmer.invalidateAll();
        newsShimmer2.invalidateAll();
        newsShimmer3.invalidateAll();
        newsShimmer4.invalidateAll();
        newsShimmer5.invalidateAll();
        newsShimmer6.invalidateAll();
        apiFailureLayout.invalidateAll();
        // Requests the rebind only after every child is marked, so the single pass sees all of
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only if this binding has no flags set. The first dirty child ends
        // the scan, in the same order that invalidateAll uses.
        if (newsShimmer1.hasPendingBindings()) {
            return true;
        }
        if (adShimmer.hasPendingBindings()) {
            return true;
        }
        if (newsShimmer2.hasPendingBindings()) {
            return true;
        }
        if (newsShimmer3.hasPendingBindings()) {
            return true;
        }
        if (newsShimmer4.hasPendingBindings()) {
            return true;
        }
        if (newsShimmer5.hasPendingBindings()) {
            return true;
        }
        if (newsShimmer6.hasPendingBindings()) {
            return true;
        }
        if (apiFailureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist, so any variableId is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so lifecycle-aware updates apply in every include.
        super.setLifecycleOwner(lifecycleOwner);
        newsShimmer1.setLifecycleOwner(lifecycleOwner);
        adShimmer.setLifecycleOwner(lifecycleOwner);
        newsShimmer2.setLifecycleOwner(lifecycleOwner);
        newsShimmer3.setLifecycleOwner(lifecycleOwner);
        newsShimmer4.setLifecycleOwner(lifecycleOwner);
        newsShimmer5.setLifecycleOwner(lifecycleOwner);
        newsShimmer6.setLifecycleOwner(lifecycleOwner);
        apiFailureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeApiFailureLayout((com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApiFailureLayout(com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding object, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked example: with flags at 0, a whole-binding change on the failure
                    // include sets them to 0x1. hasPendingBindings then returns true until
                    // executeBindings resets the flags to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the children run, so a change raised during a child's
            // execution is not wiped out.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each child in the fixed order; a child with nothing pending
        // does no work.
        executeBindingsOn(newsShimmer1);
        executeBindingsOn(adShimmer);
        executeBindingsOn(newsShimmer2);
        executeBindingsOn(newsShimmer3);
        executeBindingsOn(newsShimmer4);
        executeBindingsOn(newsShimmer5);
        executeBindingsOn(newsShimmer6);
        executeBindingsOn(apiFailureLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apiFailureLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
