/*
 * Binds the air-quality meter layout. The root ConstraintLayout holds an included layout, a hint
 * text view and a GlowButton. The public constructor has the data binding library map the inflated
 * views into a four-slot array, and those slots become the superclass fields. This binding
 * declares no variables of its own. Its dirty flags only track invalidation and changes reported
 * for the included binding in hintViewContainer, and each rebind, pending check and lifecycle
 * owner is passed on to that included binding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.ui.customview.GlowButton;

public final class AqiMeterBinding extends LocationViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so the first check reports pending work even before
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The layout included inside the root view at slot 0 is stored at slot 1 of the bindings
        // array.
        includedLayouts.setIncludes(0, new String[]{"aqi_meter_layout_new"}, new int[]{1}, new int[]{R.layout.aqi_meter_layout_new});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The hint view goes to slot 2 and the status button to slot 3, matching the casts in the
        // private constructor.
        sparseIntArray.put(R.id.hint, 2);
        sparseIntArray.put(R.id.status, 3);
    }

    public AqiMeterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AqiMeterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LocationInfo) bindings[1], (AppCompatTextView) bindings[2], (GlowButton) bindings[3]);
        // Registering the included binding lets its own bindings run as part of this one.
        setContainedBinding(this.hintViewContainer);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Only the included binding has anything to bind, so clearing the flags and running it is
        // the whole rebind.
        ViewDataBinding.executeBindingsOn(this.hintViewContainer);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (this.hintViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.hintViewContainer.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LocationInfo locationInfo = (LocationInfo) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only field 0 of local field 0 marks this binding dirty, by setting bit 1. Any other
            // id returns false and leaves the flags unchanged.
            this.mDirtyFlags |= 1;
            changed = true;
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.hintViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
