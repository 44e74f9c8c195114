/*
 * Data-binding class for a shimmer layout that includes a nested layout_shimmer_aqi binding and a
 * title view. It declares no variables of its own, so it only tracks a dirty flag and passes
 * execution, invalidation and the lifecycle owner down to the included binding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class ShimmerLayoutBinding extends ShimmerBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 so every bit reads as dirty until the first executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;
    public final AppCardViewBinding layoutShimmerAqi;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        // Binding slot 0 is the root, slot 1 holds the included layout, and slot 2 the view with
        // id title; mapBindings returns an array of these three.
        includedLayouts.setIncludes(0, new String[]{"layout_shimmer_aqi"}, new int[]{1}, new int[]{R.layout.layout_shimmer_aqi});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(androidx.media.R.id.title, 2);
    }

    public ShimmerLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShimmerLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (View) mapBindings[2]);
        this.layoutShimmerAqi = (AppCardViewBinding) mapBindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutShimmerAqi);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag, and invalidateAll schedules the first
        // binding pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutShimmerAqi);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts.
        if (!this.layoutShimmerAqi.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.layoutShimmerAqi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutShimmerAqi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
