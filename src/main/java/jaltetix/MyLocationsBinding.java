package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.custom_view.AppCardView;

/**
 * This class is responsible for binding data to the views of the my-locations layout,
 * which includes the app_tool_bar layout.
 */
public final class MyLocationsBinding extends BaseViewDataBinding implements BindingCallbacks {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener clickListener;

    /**
     * Starts with every bit set. invalidateAll then narrows it to 0x4. 0x1 marks a toolbar change,
     * 0x2 a new view model and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        // Fifteen binding slots. Slot 1, the app bar, hosts the app_tool_bar include, whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"app_tool_bar"}, new int[]{3}, new int[]{R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root, the app bar, the card and the toolbar, so views with ids
        // start at slot 4.
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.currentTv, 5);
        sViewsWithIds.put(R.id.currentIv, 6);
        sViewsWithIds.put(R.id.currentLocationAddress, 7);
        sViewsWithIds.put(R.id.savedLocationContainer, 8);
        sViewsWithIds.put(R.id.linearLayoutContainer, 9);
        sViewsWithIds.put(R.id.rvSavedLocationList, 10);
        sViewsWithIds.put(R.id.lottieView, 11);
        sViewsWithIds.put(R.id.addLocationTv, 12);
        sViewsWithIds.put(R.id.addLocationContainer, 13);
        sViewsWithIds.put(R.id.fabAddLocation, 14);
    }

    /**
     * Constructs a MyLocationsBinding object.
     *
     * @param bindingComponent The binding component.
     * @param view             The view associated with the binding.
     */
    public MyLocationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,
                15, sIncludes, sViewsWithIds));
    }

    /**
     * Wires up the views found by {@code mapBindings}.
     */
    private MyLocationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 13, addLocationContainer, is passed as the ConstraintLayout. Slots 1, 2 and 3 are
        // the app bar, the card and the toolbar binding.
        super(bindingComponent, view, (ConstraintLayout) bindings[13], (AppBarLayout) bindings[1],
                (AppCardView) bindings[2], (AppToolBarBinding) bindings[3]);
        // Clears the tags that mapBindings used to find these views.
        appBarLayout.setTag(null);
        cardView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes the toolbar a child binding, so its rebinds go through this binding.
        setContainedBinding(toolBarBinding);
        setRootTag(view);

        // listeners
        clickListener = new ClickListener(this, 1, 1);

        // Must follow creating clickListener, because the first executeBindings sets it on the
        // card.
        invalidateAll();
    }

    /**
     * Invalidates all views associated with the binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs, dropping 0x1 and 0x2. That is harmless because
            // executeBindings only acts on 0x4.
            mDirtyFlags = 0x4;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated on its own.
        toolBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks if the binding has pending updates.
     *
     * @return True if there are pending bindings, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Executes the binding on the associated views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // marks another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation applies padding and the click listener. Bits 0x1 and 0x2 change
        // nothing in these views.
        if ((dirtyFlags & 0x4) != 0) {
            WindowUtils.applyStatusBarPadding(this.appBarLayout);
            this.cardView.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the flags are. The toolbar checks its own flags.
        executeBindingsOn(toolBarBinding);
    }

    /**
     * Called when the life cycle owner is set for the binding.
     *
     * @param lifecycleOwner The life cycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a variable in the binding data changes.
     *
     * @param localFieldId The ID of the field that changed.
     * @param obj          The new value of the field.
     * @param fieldId      The ID of the field in the layout file.
     * @return True if the field is handled, false otherwise.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar binding.
            case 0:
                return onChangeToolBarBinding((AppToolBarBinding) obj, fieldId);
        }
        return false;
    }

    /**
     * Called when the toolbar binding changes.
     *
     * @param binding The updated toolbar binding object.
     * @param fieldId The ID of the field that changed.
     * @return True if the field is handled, false otherwise.
     */
    private boolean onChangeToolBarBinding(AppToolBarBinding binding, int fieldId) {
        // 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets a variable in the binding data.
     *
     * @param variableId The ID of the variable.
     * @param value       The new value of the variable.
     * @return True if the variable is handled, false otherwise.
     */
    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Variable id 18 is viewModel. Any other id returns false.
        if (18 == variableId) {
            this.viewModel = (LocationViewModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles the click event on the current location.
     *
     * @param sourceId The ID of the clicked view.
     */
    @Override
    public void onItemClick(int sourceId) {
        final LocationViewModel vm = this.viewModel;
        // Nothing is tracked until a view model has been set.
        if (vm != null) {
            Analytics.trackEvent(vm, "minusone_mylocations_current_click", null, null, null, null, null, 62);
        }
    }

}
