/*
 * Data binding class for an app card layout whose executeBindings binds nothing and only clears
 * its state. A static table maps six view ids to binding indices, and dirtyFlags tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the object's lock. setVariable accepts any variable
 * and onFieldChange reports no change.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.customview.AppCardView;

public final class AppCardBinding2 extends AppCardBindingBase {
    /**
     * Maps each view id to its index in the bound view array, 1 through 6.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public AppCardBinding2(Object obj, View view, AppCardView appCardView, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, appCardView, view2, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.left_divider, 1);
        viewsWithIds.put(R.id.iv_warning, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_severity, 4);
        viewsWithIds.put(R.id.tv_possibility, 5);
        viewsWithIds.put(R.id.iv_arrow, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
