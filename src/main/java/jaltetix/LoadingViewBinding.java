/*
 * Data binding for a loading layout that declares no bindable variables. executeBindings only
 * clears the dirty flag. invalidateAll sets the flag and requests a rebind. setVariable reports
 * every id as handled. sIdMap gives the animation view id index 1 and the loading text id index 2.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.launcher3.R;

public final class LoadingViewBinding extends AdContainerBinding {
    public static final SparseIntArray sIdMap;
    /**
     * Nonzero means a rebind is pending; it is read and written only while holding this object's
     * monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.animation_view, 1);
        sparseIntArray.put(R.id.tv_loading, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released and the flag is already 1, so
        // hasPendingBindings reports true until executeBindings clears it.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value and stores nothing, so callers see every variable as
        // accepted.
        return true;
    }

    public LoadingViewBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }
}
