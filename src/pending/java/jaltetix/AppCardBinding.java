/*
 * Data binding for a card layout whose root is an AppCardView, exposing three child views found
 * through a static id-to-slot table. It binds no variables or observable fields, so its only state
 * is a dirty flag guarded by the instance lock. Construction and invalidateAll mark the flag dirty
 * and request a rebind, and executeBindings just clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.customview.AppCardView;

public final class AppCardBinding extends TripleViewBinding {

    public static final SparseIntArray sparseIdToView;
    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps each child view id to its slot in the array returned by mapBindings; slot 0 is read
        // as the root AppCardView in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIdToView = sparseIntArray;
        sparseIntArray.put(R.id.tv_time, 1);
        sparseIntArray.put(R.id.iv_weather_icon, 2);
        sparseIntArray.put(R.id.tv_temp, 3);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and reports it as set, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public AppCardBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sparseIdToView));
    }

    // The bindings are mapped once and shared by the super call and the root view setup.
    private AppCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 hold the weather icon, temperature and time views, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, (View) bindings[2], (View) bindings[3], (View) bindings[1]);
        ((AppCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
