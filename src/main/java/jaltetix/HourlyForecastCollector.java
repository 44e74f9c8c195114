/*
 * Coroutine body that turns hourly weather data into a list of at most 24 items. It filters the
 * data list with one view-model callback, keeps the first 24 matches and maps them with another.
 * create copies the captured data and view model onto a new continuation, and invoke runs that
 * copy with Unit.
 */
package jaltetix;

import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

public final class HourlyForecastCollector extends SuspendLambda implements Function2<Object, Object, Object>, BV {
    public final HourlyWeatherData data;
    public final WeatherViewModel mapper;

    public HourlyForecastCollector(HourlyWeatherData data, WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.mapper = weatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HourlyForecastCollector(this.data, this.mapper, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HourlyForecastCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; the body never suspends, so the list is
        // returned directly.
        ResultKt.throwOnFailure(obj);
        WeatherViewModel viewModel = this.mapper;
        // The sequence is lazy, so filtering stops once 24 items pass, and fewer matches give a
        // shorter list.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.take(SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.data.getDataList()), new WeatherViewModelCallback(viewModel, 14)), 24), new WeatherViewModelCallback(viewModel, 15)));
    }
}
