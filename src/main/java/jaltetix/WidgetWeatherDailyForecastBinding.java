/*
 * Wraps the daily forecast widget layout as a binding with no variables, keeping only the root and
 * its RelativeLayout as fields. sViewsWithIds gives 24 view ids, among them the bar, the clock and
 * five layouts, the indices 1 to 24 in the order they are put. Views come from inflate or bind
 * through the default component. The dirty flag is 1 after invalidateAll and 0 after
 * executeBindings.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/widget_weather_daily_forecast: the views the module mapper hands over.
 */
public final class WidgetWeatherDailyForecastBinding extends ViewDataBinding {
    /**
     * Filled once in the static block when the class loads. Its values follow insertion order, not
     * the numbering in the id names.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout3, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.view10, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.view17, 5);
        sViewsWithIds.put(R.id.view14, 6);
        sViewsWithIds.put(R.id.layout4, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view12, 11);
        sViewsWithIds.put(R.id.view9, 12);
        sViewsWithIds.put(R.id.view16, 13);
        // For example, the clock's id maps to 14 and view1's id maps to 18.
        sViewsWithIds.put(R.id.clock, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.view5, 16);
        sViewsWithIds.put(R.id.view8, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view7, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.layout5, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.view13, 23);
        sViewsWithIds.put(R.id.view15, 24);
    }

    /**
     * Read and written only inside synchronized blocks on this binding, so a flag set on one
     * thread is seen by the thread running executeBindings.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final RelativeLayout layout;

    public WidgetWeatherDailyForecastBinding(Object component, View root, RelativeLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WidgetWeatherDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherDailyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the library's result, so the resource must be this layout for the cast to hold.
        return (WidgetWeatherDailyForecastBinding) inflateInternal(inflater, R.layout.widget_weather_daily_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetWeatherDailyForecastBinding bind(@NonNull View view) {
        return (WidgetWeatherDailyForecastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_weather_daily_forecast);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        // Refuses every id, so a caller setting a variable learns that it does not exist here.
        return false;
    }
}
