/*
 * Coroutine body that maps the days in a DailyWeatherData through a LocationCallbackFactory bound
 * to the view model. It keeps at most the first seven results and returns them as a list, without
 * suspending.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.DailyWeatherData;

public final class DailyWeatherSuspendLambda extends SuspendLambda implements Function2 {
    public final DailyWeatherData dailyWeatherData;
    public final RadarWeatherViewModel viewModel;

    public DailyWeatherSuspendLambda(DailyWeatherData dailyWeatherData, RadarWeatherViewModel radarWeatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.dailyWeatherData = dailyWeatherData;
        this.viewModel = radarWeatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DailyWeatherSuspendLambda(this.dailyWeatherData, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the result of invokeSuspend directly, so the caller receives the mapped list.
        return ((DailyWeatherSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is wrapped as a sequence, mapped, cut to seven entries and then collected. A
        // shorter list yields a shorter result, and an empty one yields an empty list.
        return CollectionUtils3.toList(CollectionUtils3.take(CollectionUtils3.map(CollectionUtils2.asSequence((Iterable) this.dailyWeatherData.getList()), new LocationCallbackFactory(this.viewModel, 7)), 7));
    }
}
