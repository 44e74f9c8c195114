/*
 * Data binding for a bottom bar layout whose root RelativeLayout holds a title and a button
 * TextView. It binds no variables, so it only tracks whether a rebind is pending.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public final class BottomBarBinding extends ContainerBindingBase2 {
    /**
     * Nonzero means bindings are pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root and needs
     * no entry.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        viewIdMap.put(com.android.launcher3.R.id.button, 2);
    }

    public BottomBarBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // The three views are looked up but not kept; only the root's tag is cleared before the
        // binding tags the view.
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap);
        TextView buttonView = (TextView) mapBindings[2];
        TextView titleView = (TextView) mapBindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int branchTaken) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
