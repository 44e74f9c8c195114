/*
 * Coroutine body that switches each hourly forecast in a repository's list to a given temperature
 * unit and returns that list. invoke builds a fresh instance through create and runs it at once.
 * invokeSuspend never suspends, and it edits forecast items in place rather than building new
 * ones, so the list returned is the object the repository gave.
 */
package jaltetix;

import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute;
import com.welrovan.android.radarhome.presentation.models.TempUnit;
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

import java.util.List;

public final class HourlyTempUnitSetter extends SuspendLambda implements Function2 {
    public final HourlyWeatherRepository state;
    public final TempUnit unit;

    public HourlyTempUnitSetter(HourlyWeatherRepository hourlyWeatherRepository, TempUnit tempUnit, Continuation continuation) {
        super(2, continuation);
        this.state = hourlyWeatherRepository;
        this.unit = tempUnit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance bound to the given continuation, then runs with Unit as
        // the resume value.
        return ((HourlyTempUnitSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HourlyTempUnitSetter(this.state, this.unit, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any item is touched.
        CommonUtils.throwOnFailure(obj);
        int i = HourlyWeatherRepository.INITIAL_INDEX;
        List<BaseHourlyItem> forecastList = this.state.getForecastList();
        // A null list is returned as null with no work done.
        if (forecastList != null) {
            for (BaseHourlyItem baseHourlyItem : forecastList) {
                // Only HourlyForecast items change; other list entries are skipped.
                if (baseHourlyItem instanceof HourlyForecast) {
                    HourlyForecast forecast = (HourlyForecast) baseHourlyItem;
                    Intrinsics.checkNotNullParameter(forecast, "<this>");
                    TempUnit tempUnit = this.unit;
                    Intrinsics.checkNotNullParameter(tempUnit, "unit");
                    forecast.setSelectedTempUnit(tempUnit);
                    // Attributes first update their own unit, then replaceAll swaps each entry for
                    // what TempUnitReplacer returns.
                    for (WeatherAttribute attribute : forecast.getDetailAttrs()) {
                        attribute.updateTempUnit(tempUnit);
                    }
                    List detailAttrs = forecast.getDetailAttrs();
                    Intrinsics.checkNotNullParameter(detailAttrs, "<this>");
                    detailAttrs.replaceAll(new TempUnitReplacer(tempUnit));
                    OtherWeatherAttribute attrPrecipitation = forecast.getAttrPrecipitation();
                    // Precipitation is optional and is only updated when present.
                    if (attrPrecipitation != null) {
                        attrPrecipitation.updateTempUnit(tempUnit);
                    }
                }
            }
        }
        return forecastList;
    }
}
