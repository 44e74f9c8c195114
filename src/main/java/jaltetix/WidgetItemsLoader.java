/*
 * Coroutine body that builds a fixed catalogue of weather widget entries and publishes it through
 * postValue on the view model's searchResults. Each entry pairs a localized description from the
 * application resources with a preview drawable, the widget provider class and a preview layout.
 * Nothing in the body suspends, so once invoked it runs straight through and returns Unit.
 */
package jaltetix;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.WidgetItem;
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherAqiWidgetProvider;
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetDailyProvider;
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetLargeProvider;
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetMediumProvider;
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetSmallProvider;
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetWeeklyWeatherDataProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationSearchViewModel viewModel;

    /**
     * Arity 2 matches Function2: the scope and the continuation that invoke receives.
     */
    public WidgetItemsLoader(LocationSearchViewModel locationSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same view model, so one run's coroutine
        // state is not shared with another.
        return new WidgetItemsLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((WidgetItemsLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure handed in on resumption before any work is done; on a normal start
        // the result is Unit.
        ResultKt.throwOnFailure(result);
        // Insertion order fixes the list order: small, medium, daily, large, air quality, weekly.
        List widgetList = new ArrayList();
        String string = this.viewModel.application.getString(R.string.widget_weather_small_description);
        // getString is a platform call seen as nullable from Kotlin, so this check throws, quoting
        // the label, if it returns null; the same holds for each description below.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        widgetList.add(new WidgetItem(string, R.drawable.widget_weather_small_preview, WeatherWidgetSmallProvider.class, R.layout.widget_weather_small_preview));
        String string2 = this.viewModel.application.getString(R.string.widget_weather_medium_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        widgetList.add(new WidgetItem(string2, R.drawable.widget_weather_medium_preview, WeatherWidgetMediumProvider.class, R.layout.widget_weather_medium_preview));
        String string3 = this.viewModel.application.getString(R.string.widget_weather_daily_description);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        widgetList.add(new WidgetItem(string3, R.drawable.daily_widget_preview, WeatherWidgetDailyProvider.class, R.layout.widget_weather_daily_weather_preview));
        String string4 = this.viewModel.application.getString(R.string.widget_weather_large_description);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        widgetList.add(new WidgetItem(string4, R.drawable.widget_weather_large_preview, WeatherWidgetLargeProvider.class, R.layout.widget_weather_large_preview));
        String string5 = this.viewModel.application.getString(R.string.aqi_widget);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        widgetList.add(new WidgetItem(string5, R.drawable.aqi_widget_preview, WeatherAqiWidgetProvider.class, R.layout.widget_weather_aqi_preview));
        String string6 = this.viewModel.application.getString(R.string.widget_weather_weekly_description);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        widgetList.add(new WidgetItem(string6, R.drawable.weekly_widget_preview, WeatherWidgetWeeklyWeatherDataProvider.class, R.layout.widget_weather_weekly_weather_preview));
        // postValue delivers on the main thread, so the body may run on any dispatcher, and
        // observers receive the whole list in one update.
        this.viewModel.searchResults.postValue(widgetList);
        return Unit.INSTANCE;
    }
}
