/*
 * Wires the app selection wizard dialog: a LinearLayout root, a FrameLayout that hosts four
 * included layouts, and two id-mapped views. The included layouts become child bindings that this
 * binding contains. The dirty flag gives one bit to each child and one to itself, and each
 * lifecycle call is passed down to the four children in a fixed order: initial prompt, selection
 * wizard, post-selection prompt, close prompt. onFieldChange turns a change report from a child
 * into that child's bit.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class DialogAppSelectionWizardBindingImpl extends DialogAppSelectionWizardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 to 5 the included layouts,
        // and 6 and 7 the two fake bars.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes are looked up under the view in slot 1, and the names map to slots 2, 3, 4
        // and 5 in order. For example, layout_post_app_selection_prompt goes to slot 4, which the
        // constructor casts to LayoutPostAppSelectionPromptBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_selection_initial_prompt", "layout_app_selection_wizard", "layout_post_app_selection_prompt", "layout_app_wizard_close_prompt"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_app_selection_initial_prompt,
                R.layout.layout_app_selection_wizard,
                R.layout.layout_post_app_selection_prompt,
                R.layout.layout_app_wizard_close_prompt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 6);
        sViewsWithIds.put(R.id.fake_navigation_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public DialogAppSelectionWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAppSelectionWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives the base class one observable slot per included binding,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (LayoutAppWizardClosePromptBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (LayoutAppSelectionInitialPromptBinding) bindings[2]
            , (LayoutPostAppSelectionPromptBinding) bindings[4]
            , (LayoutAppSelectionWizardBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each included binding as contained by this one, so their rebinds run inside this
        // binding's executeBindings.
        setContainedBinding(this.closePromptLayout);
        setContainedBinding(this.initialPromptLayout);
        setContainedBinding(this.postSelectionPromptLayout);
        setContainedBinding(this.selectionWizardLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks this binding itself dirty; bits 0x1 to 0x8 belong to the included
                // bindings.
                mDirtyFlags = 0x10L;
        }
        // Invalidates every included binding too, so a full invalidate reaches every nested view.
        initialPromptLayout.invalidateAll();
        selectionWizardLayout.invalidateAll();
        postSelectionPromptLayout.invalidateAll();
        closePromptLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first that still has pending work.
        if (initialPromptLayout.hasPendingBindings()) {
            return true;
        }
        if (selectionWizardLayout.hasPendingBindings()) {
            return true;
        }
        if (postSelectionPromptLayout.hasPendingBindings()) {
            return true;
        }
        if (closePromptLayout.hasPendingBindings()) {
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
        // Gives each included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        initialPromptLayout.setLifecycleOwner(lifecycleOwner);
        selectionWizardLayout.setLifecycleOwner(lifecycleOwner);
        postSelectionPromptLayout.setLifecycleOwner(lifecycleOwner);
        closePromptLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8 in that order; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClosePromptLayout((LayoutAppWizardClosePromptBinding) object, fieldId);
            case 1 :
                return onChangeSelectionWizardLayout((LayoutAppSelectionWizardBinding) object, fieldId);
            case 2 :
                return onChangePostSelectionPromptLayout((LayoutPostAppSelectionPromptBinding) object, fieldId);
            case 3 :
                return onChangeInitialPromptLayout((LayoutAppSelectionInitialPromptBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeClosePromptLayout(LayoutAppWizardClosePromptBinding ClosePromptLayout, int fieldId) {
        // For example, local field 0 reporting fieldId 0 ORs in 0x1, so hasPendingBindings returns
        // true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionWizardLayout(LayoutAppSelectionWizardBinding SelectionWizardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostSelectionPromptLayout(LayoutPostAppSelectionPromptBinding PostSelectionPromptLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitialPromptLayout(LayoutAppSelectionInitialPromptBinding InitialPromptLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so a change arriving during their
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(initialPromptLayout);
        executeBindingsOn(selectionWizardLayout);
        executeBindingsOn(postSelectionPromptLayout);
        executeBindingsOn(closePromptLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closePromptLayout
        flag 1 (0x2L): selectionWizardLayout
        flag 2 (0x4L): postSelectionPromptLayout
        flag 3 (0x8L): initialPromptLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
