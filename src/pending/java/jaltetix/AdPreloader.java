/*
 * Coroutine body that reads remote config to decide which ads the daily forecast page should load
 * and publishes the result to the view model. There are two slots: a medium-rectangle top spot and
 * a large banner above the sun and moon section. For each slot it picks the preload or the regular
 * ad unit id by the preloading flag, checks that unit with AdUnitChecker, and then posts either a
 * Pair3 of the preloading flag and an AdBaseDataModel, or null. postValue lets this run off the
 * main thread.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdSize;

public final class AdPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyForecastViewModel viewModel;

    public AdPreloader(DailyForecastViewModel dailyForecastViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyForecastViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdPreloader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so no state carries over. The body has no suspension
        // points and runs to completion here; its result is discarded and Unit is returned.
        AdPreloader adPreloader = (AdPreloader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        adPreloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any config is read.
        ResultKt.throwOnFailure(result);
        boolean preloadEnabled = RemoteConfig.getBoolean("minusone_preloading_ads_enable");
        // A true preloading flag selects the preload id and false selects the regular radarhome
        // id; the slot's own enable flag is passed alongside it to the check.
        boolean topSpotEnabled = AdUnitChecker.isAdUnitEnabled(RemoteConfig.getBoolean("minusone_preloading_ads_enable") ? RemoteConfig.getString("minusone_dailyforecast_topspot_preload_ad_unit_id") : RemoteConfig.getString("radarhome_minusone_dailyforecast_topspot_adunit"), RemoteConfig.getBoolean("minusone_daily_forecast_topspot_ad_enable"));
        DailyForecastViewModel dailyForecastViewModel = this.viewModel;
        if (topSpotEnabled) {
            MutableLiveData topSpotData = dailyForecastViewModel.selectedPageState;
            Boolean bool = preloadEnabled;
            AdBaseDataModel adBaseDataModel = new AdBaseDataModel("forecast_tab", new AdSize[]{AdSize.MEDIUM_RECTANGLE}, RemoteConfig.getBoolean("minusone_preloading_ads_enable") ? RemoteConfig.getString("minusone_dailyforecast_topspot_preload_ad_unit_id") : RemoteConfig.getString("radarhome_minusone_dailyforecast_topspot_adunit"), null, false, 120);
            topSpotData.postValue(new Pair3(bool, adBaseDataModel));
        } else {
            // Posting null replaces any earlier request for the top spot.
            dailyForecastViewModel.selectedPageState.postValue(null);
        }
        // Same decision for the sun-and-moon slot, which uses LARGE_BANNER and writes to pageState
        // instead of selectedPageState.
        if (AdUnitChecker.isAdUnitEnabled(RemoteConfig.getBoolean("minusone_preloading_ads_enable") ? RemoteConfig.getString("minusone_dailyforecast_above_sunandmoon_preload_ad_unit_id") : RemoteConfig.getString("radarhome_minusone_dailyforecast_above_sunandmoon_adunit"), RemoteConfig.getBoolean("minusone_daily_forecast_above_sunandmoon_ad_enable"))) {
            MutableLiveData sunAndMoonData = dailyForecastViewModel.pageState;
            Boolean bool2 = preloadEnabled;
            AdBaseDataModel adBaseDataModel2 = new AdBaseDataModel("forecast_tab", new AdSize[]{AdSize.LARGE_BANNER}, RemoteConfig.getBoolean("minusone_preloading_ads_enable") ? RemoteConfig.getString("minusone_dailyforecast_above_sunandmoon_preload_ad_unit_id") : RemoteConfig.getString("radarhome_minusone_dailyforecast_above_sunandmoon_adunit"), null, false, 120);
            sunAndMoonData.postValue(new Pair3(bool2, adBaseDataModel2));
        } else {
            dailyForecastViewModel.pageState.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
