/*
 * Data binding for a layout whose root ConstraintLayout holds a progress image, a second image
 * view and a type text view. The layout has no bound variables, so binding only tracks a dirty
 * flag. Construction and invalidateAll set the flag and request a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;

public final class RadarProgressBinding extends GuidedMediaBinding
{
    /**
     * Maps layout view ids to their slots in the bindings array; slot 0 is the root, which is
     * found without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.progressbar, 1);
        RadarProgressBinding.sViewsWithIds.put(R.id.view, 2);
        RadarProgressBinding.sViewsWithIds.put(R.id.tv_type, 3);
    }
    
    public RadarProgressBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // An array of 4 covers the root plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, RadarProgressBinding.sViewsWithIds));
    }
    
    private RadarProgressBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // Slots are passed in the order the parent expects: progressbar (1), type text (3), then
        // view (2).
        super(dataBindingComponent, view, (AppCompatImageView)mapBindings[1], (MediaTextView)mapBindings[3], (AppCompatImageView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, Object o) {
        // Accepts any variable id without storing anything and always returns true.
        return true;
    }
}
