/*
 * Declares the binding type for the recent-apps layout, exposing its RecyclerView and shimmer
 * container as public fields. Every static inflate overload ends in inflateInternal with
 * item_search_block_recent_apps, and every bind overload ends in the base bind for that layout.
 * The no-component overloads supply DataBindingUtil's default component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Both view fields are final and set once by the constructor from the subclass's mapped views.
 */
public abstract class ItemSearchBlockRecentAppsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSearchApps;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Receives the views already resolved by the concrete binding instead of looking them up
     * again.
     */
    public ItemSearchBlockRecentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSearchApps
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearchApps = rvSearchApps;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ItemSearchBlockRecentAppsBinding>inflateInternal(inflater, R.layout.item_search_block_recent_apps, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the caller is responsible for placing the returned root view in a
        // hierarchy.
        return ViewDataBinding.<ItemSearchBlockRecentAppsBinding>inflateInternal(inflater, R.layout.item_search_block_recent_apps, null, false, component);
    }

    public static ItemSearchBlockRecentAppsBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBlockRecentAppsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for views inflated from item_search_block_recent_apps, the layout id
        // this lookup is keyed on.
        return (ItemSearchBlockRecentAppsBinding)bind(component, view, R.layout.item_search_block_recent_apps);
    }

}
