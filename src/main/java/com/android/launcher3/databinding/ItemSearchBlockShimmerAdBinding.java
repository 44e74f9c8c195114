/*
 * Declares the binding type for the ad shimmer layout, which exposes no views. The static inflate
 * overloads all reach inflateInternal with item_search_block_shimmer_ad, and the bind overloads
 * reach the base bind keyed on that layout. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockShimmerAdBinding extends ViewDataBinding {
    /**
     * Takes only the base arguments, because the layout has no id-tagged views to pass up.
     */
    public ItemSearchBlockShimmerAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete ad binding calls this four-argument form, passing 0 as the trailing int.
     */
    public ItemSearchBlockShimmerAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , int ignored) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ItemSearchBlockShimmerAdBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_ad, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemSearchBlockShimmerAdBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_ad, null, false, component);
    }

    public static ItemSearchBlockShimmerAdBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBlockShimmerAdBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from item_search_block_shimmer_ad.
        return (ItemSearchBlockShimmerAdBinding)bind(component, view, R.layout.item_search_block_shimmer_ad);
    }

}
