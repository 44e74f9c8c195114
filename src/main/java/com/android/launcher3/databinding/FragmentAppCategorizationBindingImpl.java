/*
 * Concrete binding for fragment_app_categorization. Its root scroll view (slot 0) holds a linear
 * layout (slot 1), which includes four child layouts (slots 2 to 5) next to a RecyclerView (slot
 * 6). The four child bindings are registered as observable local fields 0 to 3. A change in any of
 * them sets that child's bit in mDirtyFlags, while invalidateAll uses a fifth bit. Invalidation,
 * pending checks, the lifecycle owner and binding execution are each passed down to the four
 * children, so callers can treat the tree as one binding.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class FragmentAppCategorizationBindingImpl extends FragmentAppCategorizationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. setIncludes(1, ...) says the includes sit inside slot 1's view and
        // assigns them slots 2 to 5 in the order of the layout names, so the two
        // app_categorization_type_item includes get slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[]{"app_categorization_enable_toggle", "settings_category_v2", "app_categorization_type_item", "app_categorization_type_item"}
                , new int[]{2, 3, 4, 5}
                , new int[]{R.layout.app_categorization_enable_toggle, R.layout.settings_category_v2, R.layout.app_categorization_type_item, R.layout.app_categorization_type_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    private final ch.android.launcher.views.PreferenceNestedScrollView mboundView0;
    @NonNull
    private final ch.android.launcher.views.InsettableLinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentAppCategorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAppCategorizationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 reserves one observable local field per child binding. The casts map slots to
        // parameters: slot 2 is enableToggle, 4 is folderTypeItem, 3 is styleHeader and 5 is
        // tabTypeItem, matching the include order above.
        super(bindingComponent, root, 4
                , (com.android.launcher3.databinding.AppCategorizationEnableToggleBinding) bindings[2]
                , (com.android.launcher3.databinding.AppCategorizationTypeItemBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.android.launcher3.databinding.SettingsCategoryV2Binding) bindings[3]
                , (com.android.launcher3.databinding.AppCategorizationTypeItemBinding) bindings[5]
        );
        // Marks each child as contained by this binding, so rebind requests from a child go
        // through this parent.
        setContainedBinding(this.enableToggle);
        setContainedBinding(this.folderTypeItem);
        this.mboundView0 = (ch.android.launcher.views.PreferenceNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.android.launcher.views.InsettableLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.styleHeader);
        setContainedBinding(this.tabTypeItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies above the four per-child bits, so a full invalidation can be told
            // apart from a change in one child.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so the single scheduled pass finds all of
        // them pending.
        enableToggle.invalidateAll();
        styleHeader.invalidateAll();
        folderTypeItem.invalidateAll();
        tabTypeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first child with pending work; the order of the children does not
        // change the result.
        if (enableToggle.hasPendingBindings()) {
            return true;
        }
        if (styleHeader.hasPendingBindings()) {
            return true;
        }
        if (folderTypeItem.hasPendingBindings()) {
            return true;
        }
        if (tabTypeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets any lifecycle-aware values in the children follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        enableToggle.setLifecycleOwner(lifecycleOwner);
        styleHeader.setLifecycleOwner(lifecycleOwner);
        folderTypeItem.setLifecycleOwner(lifecycleOwner);
        tabTypeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child, and an id outside 0 to 3 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFolderTypeItem((com.android.launcher3.databinding.AppCategorizationTypeItemBinding) object, fieldId);
            case 1:
                return onChangeTabTypeItem((com.android.launcher3.databinding.AppCategorizationTypeItemBinding) object, fieldId);
            case 2:
                return onChangeEnableToggle((com.android.launcher3.databinding.AppCategorizationEnableToggleBinding) object, fieldId);
            case 3:
                return onChangeStyleHeader((com.android.launcher3.databinding.SettingsCategoryV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFolderTypeItem(com.android.launcher3.databinding.AppCategorizationTypeItemBinding ViewBinding, int fieldId) {
        // Only field id 0, the library's id for a change to the whole object, counts. For example,
        // a whole-object change in folderTypeItem ORs in 0x1, turning flags 0x0 into 0x1 and
        // returning true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTypeItem(com.android.launcher3.databinding.AppCategorizationTypeItemBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same pattern with bit 0x2: if the flags were 0x1, they become 0x3 after a
                // tabTypeItem change.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableToggle(com.android.launcher3.databinding.AppCategorizationEnableToggleBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleHeader(com.android.launcher3.databinding.SettingsCategoryV2Binding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared together and their individual bits are not read here; each
            // child then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(enableToggle);
        executeBindingsOn(styleHeader);
        executeBindingsOn(folderTypeItem);
        executeBindingsOn(tabTypeItem);
    }
    /* flag mapping
        flag 0 (0x1L): folderTypeItem
        flag 1 (0x2L): tabTypeItem
        flag 2 (0x4L): enableToggle
        flag 3 (0x8L): styleHeader
    flag mapping end*/
}
