/*
 * Data binding for the location search layout, whose only bound content is an included no-data
 * layout. The static tables tell the binding base that the no-data layout sits at slot 1 under the
 * root at slot 0, and that the listed view ids occupy slots 2 to 10. Dirty state is kept as bits
 * in pendingFlags under the instance lock. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner also forward to the included binding so the two stay in step.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class LocationSearchBinding extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long pendingFlags;

    static {
        // Eleven slots: 0 is the root, 1 the included layout, and 2 to 10 the views mapped below.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{1}, new int[]{R.layout.layout_no_data_found});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.searchPanel, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.searchView, 4);
        sparseIntArray.put(R.id.searchAction, 5);
        sparseIntArray.put(R.id.clearAction, 6);
        sparseIntArray.put(R.id.popularTv, 7);
        sparseIntArray.put(R.id.rvPoplarLocation, 8);
        sparseIntArray.put(R.id.rvSuggestedLocation, 9);
        sparseIntArray.put(R.id.group_popular, 10);
    }

    public LocationSearchBinding(Object bindingComponent, View root, LayoutNoDataFoundBinding noDataLayout, ConstraintLayout layout) {
        super(bindingComponent, root, noDataLayout, layout);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the included binding runs its own pending bindings.
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.pendingFlags != 0L) {
                return true;
            }
        }
        // With no local flags set, pending state depends only on the included binding.
        return this.noDataLayout.hasPendingBindings() ? true : false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Flags are overwritten with 4, which drops any bit 1 set by onFieldChange. The
            // included binding is invalidated on its own before a rebind is requested.
            this.pendingFlags = 4L;
        }
        this.noDataLayout.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        boolean changed = false;
        // Field id 0 is the only observed field; any other id reports no change.
        if(fieldId != 0) {
            return false;
        }
        LayoutNoDataFoundBinding binding = (LayoutNoDataFoundBinding)object;
        // Only change id 0 sets bit 1 and reports a change; any other change id returns false.
        if(changeId == 0) {
            synchronized(this) {
                this.pendingFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 18 is accepted. The value must be a LocationSearchViewModel2 or the
        // cast throws; any other id returns false.
        if(18 == variableId) {
            LocationSearchViewModel2 viewModel = (LocationSearchViewModel2)object;
        }
        else {
            return false;
        }
        return true;
    }
}
