/*
 * A data binding for a layout with no bound variables. It keeps one dirty flag: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. sViewIds
 * maps the news_pager and rv_progress ids to 1 and 2.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import com.android.launcher3.R;

public final class NewsBinding extends BaseLayoutBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Reads and writes of the flag all take the instance lock, so a check from another thread
        // sees a consistent value.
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
        // Called after the lock is released, so the rebind request never runs while holding it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value, stores nothing, and still reports it as handled.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.news_pager, 1);
        sViewIds.put(R.id.rv_progress, 2);
    }

    public NewsBinding(Object obj, View view, View view2, View view3, View view4) {
        super(obj, view, view2, view3, view4);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
