/*
 * Data-binding class for a list screen: it finds the layout's views by id, passes the list, app
 * bar, toolbar and empty-state text to the superclass, and binds no variables. Its only binding
 * work is applying status-bar padding to the app bar when the single dirty bit is set. All reads
 * and writes of the dirty flags are guarded by the instance lock.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AlertListBinding extends ListScreenBinding {
    public long mDirtyFlags = -1L;
    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 0 and 1 are not listed
     * here and are read by the constructor as the root ConstraintLayout and the AppBarLayout.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.toolbar, 2);
        viewIdIndices.put(R.id.alertList, 3);
        viewIdIndices.put(R.id.tvNoAlerts, 4);
    }

    public AlertListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 5 covers slots 0 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdIndices));
    }

    private AlertListBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (RecyclerView) mapBindings[3], (AppBarLayout) mapBindings[1], (Toolbar) mapBindings[2], (TextView) mapBindings[4]);
        appBar.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty bit and schedules a pass, so the padding is applied on the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means an invalidateAll that runs during
        // the pass sets the bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only flag, set by the initial value -1 and by invalidateAll.
        if ((dirtyFlags & 1L) != 0L) {
            WindowUtils.applyStatusBarPadding(appBar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted without storing it.
        return true;
    }
}
