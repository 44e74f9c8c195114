/*
 * Data-binding holder for an app card layout whose root is an AppCardView with icon, summary,
 * value and bottom-divider child views. It declares no variables, so executing bindings only
 * resets the dirty flag and never writes to a view.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;

public final class AppCardItemBinding extends FourViewBinding {
    /**
     * Gives each child view id its slot in the bindings array, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_summary, 2);
        viewIds.put(R.id.tv_value, 3);
        viewIds.put(R.id.bottom_divider, 4);
    }

    public AppCardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a five-slot array, with the root at 0 and the four ids above at slots
        // 1 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private AppCardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The divider in slot 4 is passed first, ahead of slots 1 to 3, which matches the
        // parameter order of FourViewBinding's constructor.
        super(dataBindingComponent, view, (View) bindings[4], (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        AppCardView appCardView = (AppCardView) bindings[0];
        appCardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and ignores its value, so no variable is ever reported as
        // rejected.
        return true;
    }
}
