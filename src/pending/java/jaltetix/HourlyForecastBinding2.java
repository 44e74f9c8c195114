/*
 * Binding for an hourly forecast row whose views are passed directly to ViewBindingBase. It binds
 * no values, so executeBindings only clears the dirty flag.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.R;

public final class HourlyForecastBinding2 extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Not set in the constructor, so it starts at 0 and hasPendingBindings is false until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Gives the temperature, icon and time view ids the slots 1, 2 and 3.
        sparseIntArray.put(R.id.tv_hourly_temp, 1);
        sViewsWithIds.put(R.id.iv_hourly_weather_icon, 2);
        sViewsWithIds.put(R.id.tv_hourly_time, 3);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while keeping nothing.
        return true;
    }

    public HourlyForecastBinding2(Object bindingComponent, View root, ImageView ivHourlyWeatherIcon, TextView tvHourlyTemp, TextView tvHourlyTime, LinearLayout hourlyForecastLayout) {
        super(bindingComponent, root, ivHourlyWeatherIcon, tvHourlyTemp, tvHourlyTime, hourlyForecastLayout);
    }
}
