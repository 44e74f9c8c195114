/*
 * Binds one hourly forecast item. The public constructor finds the eight views through the id
 * table and hands them to HourlyForecastBinding. setForecast then stores a forecast and schedules
 * a rebind, and executeBindings writes the forecast's icon, hour, temperature and unit symbol into
 * four of those views. The four attribute views go to the base class, and nothing here writes to
 * them.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.customview.AttributeView;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

/**
 * Binding of layout/item_hourly_forecast_data (HourlyForecastBinding's views): the forecast's hour,
 * icon, temperature and unit; its holder fills the attribute views.
 */
public final class ItemHourlyForecastDataBinding extends HourlyForecastBinding {
    /**
     * These ids take slots 1 to 8 of the array that mapBindings fills, in the order the private
     * constructor casts them, which is why 9 slots are asked for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_hourly_icon, 1);
        sViewsWithIds.put(R.id.tv_hourly_label, 2);
        sViewsWithIds.put(R.id.tv_hourly_value, 3);
        sViewsWithIds.put(R.id.tv_hourly_unit, 4);
        sViewsWithIds.put(R.id.attr_hourly_wind, 5);
        sViewsWithIds.put(R.id.attr_hourly_humidity, 6);
        sViewsWithIds.put(R.id.attr_hourly_feels_like, 7);
        sViewsWithIds.put(R.id.attr_hourly_precipitation, 8);
    }

    /**
     * This initializer runs after the base constructor and before the constructor body, whose
     * invalidateAll then sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The lookup runs inside the this(...) call because Java allows no statement before the super
     * call, and the base constructor needs the views.
     */
    public ItemHourlyForecastDataBinding(DataBindingComponent component, View root) {
        this(component, root, BindingViews.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private ItemHourlyForecastDataBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (AppCompatImageView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3],
                (AppCompatTextView) views[4], (AttributeView) views[5], (AttributeView) views[6], (AttributeView) views[7],
                (AttributeView) views[8]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setForecast(HourlyForecast forecast) {
        this.forecast = forecast;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Reads the field once, so the null check and the four reads below all use the same
        // forecast even if setForecast runs meanwhile.
        HourlyForecast forecast = this.forecast;
        if (forecast != null) {
            iconView.setImageResource(forecast.getWeatherIcon());
            labelView.setText(forecast.getTimeStr());
            valueView.setText(forecast.getTempStr());
            unitView.setText(forecast.getSelectedTempUnit().getSymbol());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
