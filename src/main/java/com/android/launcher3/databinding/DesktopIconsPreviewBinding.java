/*
 * Declares the typed binding for the desktop icons preview layout, exposing its one CellLayout.
 * Every inflate and bind overload reaches the library with that layout's resource id. The
 * overloads without a component argument supply the default binding component and forward to the
 * deprecated ones, which make the library calls.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.CellLayout;
import com.android.launcher3.R;

public abstract class DesktopIconsPreviewBinding extends ViewDataBinding {
    /**
     * Assigned once by the subclass constructor from the view mapped to the workspace id.
     */
    @NonNull
    public final CellLayout workspace;

    public DesktopIconsPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CellLayout workspace) {
        // The base class tracks as many observable local fields as the subclass reports; the Impl
        // reports 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.workspace = workspace;
    }

    @NonNull
    public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DesktopIconsPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; either way the binding for it
        // is returned.
        return ViewDataBinding.<DesktopIconsPreviewBinding>inflateInternal(inflater, R.layout.desktop_icons_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the view comes back detached.
        return ViewDataBinding.<DesktopIconsPreviewBinding>inflateInternal(inflater, R.layout.desktop_icons_preview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DesktopIconsPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from desktop_icons_preview, because the library
        // chooses the binding class from the layout id.
        return (DesktopIconsPreviewBinding)bind(component, view, R.layout.desktop_icons_preview);
    }
}
