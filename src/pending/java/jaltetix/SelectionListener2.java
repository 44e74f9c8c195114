/*
 * Turns an item click into a Function1 that stores the clicked index as the adapter's selection
 * and then calls the adapter's callback. Selector 0 expects a daily summary adapter, and any other
 * value expects an hourly forecast adapter. A mismatch fails at the cast.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

public final class SelectionListener2 implements Function1 {
    public final int selector;
    public final BaseListAdapter state;
    public final int selectedIndex;

    /**
     * Argument order is adapter, selected index, selector.
     */
    public SelectionListener2(BaseListAdapter baseListAdapter, int i, int i2) {
        this.selector = i2;
        this.state = baseListAdapter;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                DailySummaryAdapter dailySummaryAdapter = (DailySummaryAdapter) this.state;
                int i = this.selectedIndex;
                // The item is only null-checked, and the stored index comes from the constructor.
                Intrinsics.checkNotNullParameter((DailyWeatherSummaryItemData) obj, "it");
                // selectedPosition is updated before the callback, so the callback already sees
                // the new selection.
                dailySummaryAdapter.selectedPosition = i;
                dailySummaryAdapter.onItemSelected.invoke(obj, Integer.valueOf(i));
                return UnitValue.INSTANCE;
            default:
                HourlyForecastAdapter hourlyForecastAdapter = (HourlyForecastAdapter) this.state;
                int i2 = this.selectedIndex;
                Intrinsics.checkNotNullParameter((HourlyForecast) obj, "it");
                ((HourlyForecast) hourlyForecastAdapter.getCurrentList().get(hourlyForecastAdapter.selectedPosition)).setSelected(false);
                hourlyForecastAdapter.selectedPosition = i2;
                ((HourlyForecast) hourlyForecastAdapter.getCurrentList().get(hourlyForecastAdapter.selectedPosition)).setSelected(true);
                // This branch passes only the item to the callback, after both flags are updated.
                hourlyForecastAdapter.onItemClick.invoke(obj);
                return UnitValue.INSTANCE;
        }
    }
}
