/*
 * Data-binding class for a layout whose root ConstraintLayout holds one FrameLayout found by id.
 * No variables are declared, so binding only tracks a single dirty bit. The public constructor
 * maps the views, and the private one hands the FrameLayout to the base class and schedules a
 * first rebind. executeBindings then just clears the flag.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class FragmentContainerBinding extends ContainerBindingBase {
    /**
     * Maps the container's view id to slot 1 of the bindings array; slot 0 is the root, as the
     * cast below relies on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_container, 1);
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root plus the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        // All bits are set here until invalidateAll narrows the flags to bit 1.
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
            // Any nonzero value, including the initial -1, means a rebind is still pending.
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
        // Accepts every variable id and reports it as handled, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
