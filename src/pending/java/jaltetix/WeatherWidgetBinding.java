/*
 * Data binding for the weather widget layout with no bound variables: viewIdMap gives each of 22
 * layout view ids a slot in the binding's view array, and executeBindings only clears the dirty
 * flags. setVariable accepts every id by returning true without storing anything, and field
 * changes never cause a rebind.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.launcher3.R;

public final class WeatherWidgetBinding extends BaseLoadingBinding {

    public static final android.util.SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots run from 1 to 22, one per listed view id; no id maps to slot 0.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.loading_container, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.tv_loading, 3);
        viewIdMap.put(R.id.data_container, 4);
        viewIdMap.put(R.id.weather_icon, 5);
        viewIdMap.put(R.id.tv_city_name, 6);
        viewIdMap.put(R.id.tv_weather_status, 7);
        viewIdMap.put(R.id.tv_temp, 8);
        viewIdMap.put(R.id.min_max_layout, 9);
        viewIdMap.put(R.id.iv_max_temp, 10);
        viewIdMap.put(R.id.tv_max_temp, 11);
        viewIdMap.put(R.id.iv_min_temp, 12);
        viewIdMap.put(R.id.tv_min_temp, 13);
        viewIdMap.put(R.id.hourly_data_container, 14);
        viewIdMap.put(R.id.tv_updated_weather_status, 15);
        viewIdMap.put(R.id.tv_refresh_date, 16);
        viewIdMap.put(R.id.iv_refresh, 17);
        viewIdMap.put(R.id.progress_data_refresh, 18);
        viewIdMap.put(R.id.no_internet_container, 19);
        viewIdMap.put(R.id.iv_no_internet, 20);
        viewIdMap.put(R.id.tv_no_internet, 21);
        viewIdMap.put(R.id.tv_try_again, 22);
    }

    @Override
    public final void executeBindings() {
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
            // A single dirty bit is enough because nothing is bound; requestRebind still schedules
            // executeBindings, which only clears the bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returning true claims every variable id, even though the value is discarded.
        return true;
    }

    public WeatherWidgetBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, relativeLayout);
    }
}
