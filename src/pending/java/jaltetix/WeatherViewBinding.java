/*
 * Data binding for the weather widget layout. idMap gives each of 24 view ids its own slot, from 1
 * to 24. dirtyFlags tracks whether a rebind is pending. executeBindings only clears it, and
 * setVariable accepts every variable without storing anything.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.launcher3.R;

public final class WeatherViewBinding extends BaseLoadingBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        // Slot 0 is not in the map. The mapped ids begin at slot 1.
        idMap.put(R.id.loading_container, 1);
        idMap.put(R.id.progress_bar, 2);
        idMap.put(R.id.tv_loading, 3);
        idMap.put(R.id.data_container, 4);
        idMap.put(R.id.weather_icon, 5);
        idMap.put(R.id.tv_temp, 6);
        idMap.put(R.id.min_max_layout, 7);
        idMap.put(R.id.iv_max_temp, 8);
        idMap.put(R.id.tv_max_temp, 9);
        idMap.put(R.id.iv_min_temp, 10);
        idMap.put(R.id.tv_min_temp, 11);
        idMap.put(R.id.tv_city_name, 12);
        idMap.put(R.id.tv_weather_status, 13);
        idMap.put(R.id.tv_refresh_date, 14);
        idMap.put(R.id.hourly_data_container, 15);
        idMap.put(R.id.morn_temp, 16);
        idMap.put(R.id.noon_temp, 17);
        idMap.put(R.id.eve_temp, 18);
        idMap.put(R.id.night_temp, 19);
        idMap.put(R.id.next_morn_temp, 20);
        idMap.put(R.id.no_internet_container, 21);
        idMap.put(R.id.iv_no_internet, 22);
        idMap.put(R.id.tv_no_internet, 23);
        idMap.put(R.id.tv_try_again, 24);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public WeatherViewBinding(Object obj, View view, RelativeLayout dataContainer) {
        super(obj, view, dataContainer);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no observed field change ever triggers a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id, so every variable is reported as accepted even though none is
        // kept.
        return true;
    }
}
