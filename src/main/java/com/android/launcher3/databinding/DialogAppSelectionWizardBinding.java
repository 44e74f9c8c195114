/*
 * Declares the typed binding for the app selection wizard dialog layout. It exposes four included
 * sub-layouts as their own bindings, plus two plain views. All static inflate and bind overloads
 * end in library calls carrying that layout's resource id. The overloads without a component
 * argument fill in the default component and forward to the deprecated ones.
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

public abstract class DialogAppSelectionWizardBinding extends ViewDataBinding {
    /**
     * Included layouts are held as binding objects, not views, so their views are reached through
     * each binding's own fields or getRoot.
     */
    @NonNull
    public final LayoutAppWizardClosePromptBinding closePromptLayout;

    /**
     * Typed only as View; the Impl maps it from the fake_navigation_bar id.
     */
    @NonNull
    public final View fakeNavigationBar;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final LayoutAppSelectionInitialPromptBinding initialPromptLayout;

    @NonNull
    public final LayoutPostAppSelectionPromptBinding postSelectionPromptLayout;

    @NonNull
    public final LayoutAppSelectionWizardBinding selectionWizardLayout;

    public DialogAppSelectionWizardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutAppWizardClosePromptBinding closePromptLayout,
            View fakeNavigationBar, View fakeStatusBar,
            LayoutAppSelectionInitialPromptBinding initialPromptLayout,
            LayoutPostAppSelectionPromptBinding postSelectionPromptLayout,
            LayoutAppSelectionWizardBinding selectionWizardLayout) {
        // The Impl passes 4, one observable local field per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        // All six fields are final and set only here, so the references never change after
        // construction.
        this.closePromptLayout = closePromptLayout;
        this.fakeNavigationBar = fakeNavigationBar;
        this.fakeStatusBar = fakeStatusBar;
        this.initialPromptLayout = initialPromptLayout;
        this.postSelectionPromptLayout = postSelectionPromptLayout;
        this.selectionWizardLayout = selectionWizardLayout;
    }

    @NonNull
    public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppSelectionWizardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<DialogAppSelectionWizardBinding>inflateInternal(inflater, R.layout.dialog_app_selection_wizard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the view is returned detached.
        return ViewDataBinding.<DialogAppSelectionWizardBinding>inflateInternal(inflater, R.layout.dialog_app_selection_wizard, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogAppSelectionWizardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_app_selection_wizard, since the
        // library picks the binding class from the layout id.
        return (DialogAppSelectionWizardBinding)bind(component, view, R.layout.dialog_app_selection_wizard);
    }
}
