/*
 * A coroutine body that switches the daily forecast held by a WeatherViewModel to a new
 * temperature unit. It reads the current list from the view model's live data, rebuilds each item
 * with the same data and the new unit, caches a non-empty result and posts the new list back. The
 * body never suspends.
 */
package jaltetix;

import com.lorrovia.app.android.weathersdk.domain.models.DailyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DailyWeatherUpdater extends SuspendLambda implements Function2 {
    public final WeatherViewModel viewModel;
    public final PayloadMarker temperatureUnit;

    public DailyWeatherUpdater(WeatherViewModel viewModel, PayloadMarker temperatureUnit, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DailyWeatherUpdater(this.viewModel, this.temperatureUnit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs it straight
        // through; its result is ignored and Unit is returned.
        DailyWeatherUpdater dailyWeatherUpdater = (DailyWeatherUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dailyWeatherUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WeatherViewModel viewModel = this.viewModel;
        List list = (List) viewModel.dailyWeatherLiveData.getValue();
        ArrayList arrayList = null;
        // If no list has been posted yet, nothing is rebuilt, cached or posted.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // The size hint comes from the source list, or is 10 when the list is not a
            // Collection.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                DailyWeatherSummaryItem dailyWeatherSummaryItem = (DailyWeatherSummaryItem) it.next();
                dailyWeatherSummaryItem.getClass();
                PayloadMarker payloadMarker = this.temperatureUnit;
                Intrinsics.checkNotNullParameter(payloadMarker, "tempUnit");
                LauncherSmartspaceRegistry launcherSmartspaceRegistry = dailyWeatherSummaryItem.weatherAttr;
                // A weatherAttr that is set is cast to ResolvedIcon, so it must be one; null stays
                // null.
                ResolvedIcon resolvedIcon = launcherSmartspaceRegistry != null ? (ResolvedIcon) launcherSmartspaceRegistry : null;
                String str = dailyWeatherSummaryItem.day;
                // Each required field is checked for null before copying, so an item with a null
                // day, summary, temperature or daily data throws and aborts the whole update.
                Intrinsics.checkNotNullParameter(str, "day");
                String str2 = dailyWeatherSummaryItem.summary;
                Intrinsics.checkNotNullParameter(str2, "summary");
                Temperature2 temperature2 = dailyWeatherSummaryItem.lowTempFahrenheit;
                Intrinsics.checkNotNullParameter(temperature2, "lowTempFahrenheit");
                Temperature2 temperature22 = dailyWeatherSummaryItem.lowTempCelsius;
                Intrinsics.checkNotNullParameter(temperature22, "lowTempCelsius");
                Temperature2 temperature23 = dailyWeatherSummaryItem.highTempFahrenheit;
                Intrinsics.checkNotNullParameter(temperature23, "highTempFahrenheit");
                Temperature2 temperature24 = dailyWeatherSummaryItem.highTempCelsius;
                Intrinsics.checkNotNullParameter(temperature24, "highTempCelsius");
                DailyInfo dailyInfo = dailyWeatherSummaryItem.dailyData;
                Intrinsics.checkNotNullParameter(dailyInfo, "dailyData");
                // The copy keeps the icon resource, the temperatures in both scales and the
                // selection state; only the unit passed in changes.
                arrayList.add(new DailyWeatherSummaryItem(str, str2, dailyWeatherSummaryItem.smallIconRes, temperature2, temperature22, temperature23, temperature24, dailyInfo, resolvedIcon, dailyWeatherSummaryItem.isSelected, payloadMarker));
            }
        }
        if (arrayList != null) {
            // An empty list is posted but not cached, so the cache keeps the last non-empty
            // forecast.
            if (!arrayList.isEmpty()) {
                WeatherViewModel.addToCache(viewModel, "daily_weather_data", new DailyWeatherPayload(arrayList));
            }
            // postValue delivers on the main thread, so observers may see the new list after this
            // coroutine returns.
            viewModel.dailyWeatherLiveData.postValue(arrayList);
        }
        return Unit.INSTANCE;
    }
}
