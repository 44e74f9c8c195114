/*
 * A coroutine body that turns hourly weather data into the rows of an hourly forecast list. Each
 * data entry is mapped through HourlyForecastHandler to a HourlyForecast, the forecasts are
 * grouped by date string, and each group gets a HourlyTitleItem header. When the view model's
 * loading flag is set, ad rows from createAdItem are then woven into the list. invoke returns the
 * list that invokeSuspend builds.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.HourlyWeatherData;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.HourlyTitleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HourlyListBuilder extends SuspendLambda implements Function2 {
    public final HourlyWeatherData weatherData;
    public final HourlyForecastViewModel helper;

    public HourlyListBuilder(HourlyWeatherData hourlyWeatherData, HourlyForecastViewModel hourlyForecastViewModel, Continuation continuation) {
        super(2, continuation);
        this.weatherData = hourlyWeatherData;
        this.helper = hourlyForecastViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HourlyListBuilder(this.weatherData, this.helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HourlyListBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The mapping is lazy; each entry is transformed once, inside the loop below.
        TransformingSequence2 map = CollectionUtils3.map(CollectionUtils2.asSequence((Iterable) this.weatherData.getDataList()), new HourlyForecastHandler(this.helper, 4));
        // LinkedHashMap keeps dates in the order their first hour appears, so headers follow the
        // data's order rather than sorted order, and the hours of one date stay together even if
        // they are interleaved in the data.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = map.sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object invoke = map.transformer.invoke(next);
            String dateStr = ((HourlyForecast) invoke).getDateStr();
            Object obj2 = linkedHashMap.get(dateStr);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(dateStr, obj2);
            }
            ((List) obj2).add(invoke);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Each header comes first, then that date's hours, giving rows such as title, hour,
            // hour, title, hour.
            arrayList.add(new HourlyTitleItem((String) entry.getKey()));
            arrayList2.add(Boolean.valueOf(arrayList.addAll(CollectionUtils2.toList((Collection) entry.getValue()))));
        }
        HourlyForecastViewModel hourlyForecastViewModel = this.helper;
        int i = HourlyForecastViewModel.INITIAL_INDEX;
        hourlyForecastViewModel.getClass();
        ArrayList arrayList3 = new ArrayList();
        // Ads go in only when the flag is set and there is at least one row; otherwise arrayList3
        // stays empty.
        if (hourlyForecastViewModel.loadingState.get() && !arrayList.isEmpty()) {
            // Takes up to four rows; with fewer, all rows come before the first ad.
            arrayList3.addAll(CollectionUtils2.toList((Collection) arrayList.subList(0, Math.min(4, arrayList.size()))));
            arrayList3.add(hourlyForecastViewModel.createAdItem());
            // Example with 20 rows: 4 rows, an ad, then the remaining 16 in chunks of 7, 7 and 2
            // with an ad between chunks, giving 4, ad, 7, ad, 7, ad, 2.
            List subList = arrayList.subList(Math.min(4, arrayList.size()), arrayList.size());
            Intrinsics.checkNotNullParameter(subList, "<this>");
            ArrayList chunks = CollectionUtils2.chunked(subList, 7);
            int i2 = 0;
            for (Object obj3 : chunks) {
                int i3 = i2 + 1;
                if (i2 >= 0) {
                    List list = (List) obj3;
                    arrayList3.addAll(list);
                    // No ad follows the final chunk, so with 11 rows the result is 4, ad, 7, and
                    // the list ends on a forecast row.
                    if (i2 != chunks.size() - 1) {
                        arrayList3.add(hourlyForecastViewModel.createAdItem());
                    }
                    i2 = i3;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // An empty result here means no ads were inserted, so the plain grouped list is returned.
        if (arrayList3.isEmpty()) {
            return arrayList;
        }
        return arrayList3;
    }
}
