/*
 * Declares the binding type for the news-state layout, which holds an included API-failure binding
 * and a shimmer container as public fields. Every static inflate overload ends in inflateInternal
 * with the same layout resource, and every bind overload ends in the base bind for that layout.
 * The no-component overloads fill in DataBindingUtil's default component. Callers receive a
 * concrete subclass chosen by the binding framework, not this abstract type.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Both fields are final and set once in the constructor, so the same child objects live for the
 * whole binding.
 */
public abstract class ItemSearchBlockNewsStateBinding extends ViewDataBinding {
    @NonNull
    public final ItemSearchBlockApiFailureBinding apiFailureLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The subclass supplies the local field count and the already-resolved child objects taken
     * from its mapped views.
     */
    public ItemSearchBlockNewsStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemSearchBlockApiFailureBinding apiFailureLayout
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiFailureLayout = apiFailureLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the view is inflated without a parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root only supplies layout params unless attachToRoot is true, in which case the
        // inflated view is added to root.
        return ViewDataBinding.<ItemSearchBlockNewsStateBinding>inflateInternal(inflater, R.layout.item_search_block_news_state, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ItemSearchBlockNewsStateBinding>inflateInternal(inflater, R.layout.item_search_block_news_state, null, false, component);
    }

    public static ItemSearchBlockNewsStateBinding bind(@NonNull View view) {
        // Wraps an already-inflated view instead of inflating a new one; it uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBlockNewsStateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_block_news_state; the base bind
        // is keyed on that layout id.
        return (ItemSearchBlockNewsStateBinding)bind(component, view, R.layout.item_search_block_news_state);
    }

}
