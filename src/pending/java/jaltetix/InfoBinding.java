/*
 * Binding for a layout with tv_info_title and tv_info_data views. The public constructor maps the
 * view tree into a three-slot array using sViewsWithIds. The private constructor then passes slots
 * 2 and 1 to the superclass, clears the tag on the root ConstraintLayout in slot 0, tags the root
 * and forces a first rebind. Dirty state is one long that is read and written under the instance
 * lock.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class InfoBinding extends DualViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_info_title, 1);
        sparseIntArray.put(R.id.tv_info_data, 2);
    }

    public InfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: root, title and data.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private InfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[2], (View) objArr[1]);
        // Starts with all bits set; invalidateAll then narrows the value to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty at once, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports success for any variable id and keeps none of them.
        return true;
    }
}
