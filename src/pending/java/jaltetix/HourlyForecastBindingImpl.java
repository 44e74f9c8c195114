/*
 * Data binding for an hourly forecast layout with a root container, a label, a list and a shimmer
 * frame that hosts an included placeholder layout. It maps five views into slots and keeps the
 * include as a child binding. It passes invalidation, rebinding, pending checks and the lifecycle
 * owner on to that child. It has no variables or observed fields, so one dirty bit is all it
 * tracks.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HourlyForecastBindingImpl extends ShimmerRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final GeneratedBindingBase mboundView2;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the shimmer frame, holds the include, which is bound into slot 2 from the
        // placeholder layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_shimmer_home_hourly_forecast"}, new int[]{2}, new int[]{R.layout.layout_shimmer_home_hourly_forecast});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The label and the list are found by id and land in slots 3 and 4.
        sparseIntArray.put(R.id.tv_label_hourly, 3);
        sparseIntArray.put(R.id.hourly_list, 4);
    }

    public HourlyForecastBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private HourlyForecastBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots 0, 4 and 1 give the superclass its container, list and shimmer frame.
        super(views[0], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[1], bindingComponent);
        AppCompatTextView labelView = (AppCompatTextView) bindings[3];
        ((ShimmerRecyclerBinding) this).container.setTag(null);
        ((ShimmerRecyclerBinding) this).shimmerFrameLayout.setTag(null);
        GeneratedBindingBase generatedBindingBase = (GeneratedBindingBase) bindings[2];
        this.mboundView2 = generatedBindingBase;
        // Registers the include as a child of this binding before the first invalidate reaches it.
        setContainedBinding(generatedBindingBase);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so an invalidate arriving
            // meanwhile marks the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own bit is set or the included binding still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit; the include is invalidated too, and a rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }
}
