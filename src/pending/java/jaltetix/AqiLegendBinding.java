/*
 * Data binding for a static legend layout that looks up nineteen views by id but binds no data to
 * any of them. Only the root ConstraintLayout is touched, having its tag cleared. The dirty-flag
 * methods follow a single-bit cycle: invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings just clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class AqiLegendBinding extends LegendBindingBase2 {
    /**
     * Each id maps to its own slot from 1 through 19; slot 0 is the root, which is why mapBindings
     * is asked for 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.good, 2);
        sViewsWithIds.put(R.id.tv_good, 3);
        sViewsWithIds.put(R.id.good_range, 4);
        sViewsWithIds.put(R.id.moderate, 5);
        sViewsWithIds.put(R.id.tv_moderate, 6);
        sViewsWithIds.put(R.id.moderate_range, 7);
        sViewsWithIds.put(R.id.unhealthy_for_sensitive_group, 8);
        sViewsWithIds.put(R.id.tv_sensitive, 9);
        sViewsWithIds.put(R.id.sensitive_range, 10);
        sViewsWithIds.put(R.id.unhealthy, 11);
        sViewsWithIds.put(R.id.tv_unhealthy, 12);
        sViewsWithIds.put(R.id.unhealthy_range, 13);
        sViewsWithIds.put(R.id.very_unhealthy, 14);
        sViewsWithIds.put(R.id.tv_very_unhealthy, 15);
        sViewsWithIds.put(R.id.very_unhealthy_range, 16);
        sViewsWithIds.put(R.id.hazardous, 17);
        sViewsWithIds.put(R.id.tv_hazardous, 18);
        sViewsWithIds.put(R.id.hazardous_range, 19);
    }

    public AqiLegendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private AqiLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // None of the nineteen mapped views is handed to the base class; only the root and a
        // constant 0 are passed.
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has zeroed the
            // flags.
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, yet every id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
