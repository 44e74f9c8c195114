/*
 * A data-binding class for a card layout with no bound variables. sViewsWithIds maps fifteen view
 * ids to the indices 1 to 15. executeBindings only clears the dirty flags and sets no views.
 * invalidateAll marks everything dirty and requests a rebind. setVariable reports success for any
 * variable.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;

public final class WidgetCardBinding extends WidgetCardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.info1, 1);
        sViewsWithIds.put(R.id.semiProgressBar, 2);
        sViewsWithIds.put(R.id.aqi, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.hint_1, 5);
        sViewsWithIds.put(R.id.hint_2, 6);
        sViewsWithIds.put(R.id.hint_3, 7);
        sViewsWithIds.put(R.id.hint_4, 8);
        sViewsWithIds.put(R.id.hint_5, 9);
        sViewsWithIds.put(R.id.divider_1, 10);
        sViewsWithIds.put(R.id.desc_1, 11);
        sViewsWithIds.put(R.id.divider_2, 12);
        sViewsWithIds.put(R.id.desc_3, 13);
        sViewsWithIds.put(R.id.divider_3, 14);
        sViewsWithIds.put(R.id.desc_5, 15);
    }

    public WidgetCardBinding(final Object o, final View view, final AppCardView appCardView, final View view2, final View view3, final View view4, final View view5, final View view6, final View view7, final View view8, final View view9, final View view10, final View view11, final View view12, final View view13, final View view14, final View view15) {
        super(o, view, appCardView, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15);
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under this object's lock, so clears and invalidations from
        // different threads do not interleave.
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
            // Any nonzero value makes hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        // The rebind request is made after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returning true reports the variable as handled even though nothing is stored.
        return true;
    }
}
