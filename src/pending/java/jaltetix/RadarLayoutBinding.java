/*
 * Data-binding class for a layout with no bound variables, which only tracks whether a rebind is
 * pending. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Every read and write of the flag is
 * synchronized on this instance.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.launcher3.R;

public final class RadarLayoutBinding extends LayoutBinding {

    /**
     * Maps view ids from the layout to their binding indexes 1 to 13, filled once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_container, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.tv_loading, 3);
        sparseIntArray.put(R.id.data_container, 4);
        sparseIntArray.put(R.id.weather_icon, 5);
        sparseIntArray.put(R.id.tv_temp, 6);
        sparseIntArray.put(R.id.tv_city_name, 7);
        sparseIntArray.put(R.id.tv_weather_status, 8);
        sparseIntArray.put(R.id.hourly_data_container, 9);
        sparseIntArray.put(R.id.no_internet_container, 10);
        sparseIntArray.put(R.id.iv_no_internet, 11);
        sparseIntArray.put(R.id.tv_no_internet, 12);
        sparseIntArray.put(R.id.tv_try_again, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id even though nothing is stored.
        return true;
    }

    public RadarLayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, relativeLayout);
    }
}
