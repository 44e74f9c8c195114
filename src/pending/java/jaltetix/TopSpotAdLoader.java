/*
 * Coroutine body that decides whether the weather screen shows a top-spot banner ad and posts the
 * result to the view model's topSpotAd. It reads remote config flags and picks the preload ad unit
 * key or the regular one, depending on the preloading flag. It posts an AdBaseDataModel only when
 * network monitoring is on, the weather SDK communicator is set and the ad unit is enabled;
 * otherwise it posts null. The body has no suspension point, so invoke runs it to completion at
 * once.
 */
package jaltetix;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.ads.AdSize;

public final class TopSpotAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherViewModel viewModel;

    public TopSpotAdLoader(WeatherViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new TopSpotAdLoader(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TopSpotAdLoader loader = (TopSpotAdLoader) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(o);
        boolean preloadingEnabled = RemoteConfig.getBoolean("platform_weather_screen_preloading_ads_enable");
        String defaultAdUnitId = "weather_widget_top_spot_ad_unit_id";
        // For example, with preloading on, the id is read from the
        // weather_widget_preload_top_spot_ad_unit_id key.
        String adUnitId = RemoteConfig.getString(preloadingEnabled ? "weather_widget_preload_top_spot_ad_unit_id" : "weather_widget_top_spot_ad_unit_id");
        boolean topSpotAdEnabled = RemoteConfig.getBoolean("enable_platform_weather_screen_top_spot_ad");
        boolean isMonitoring = NetworkMonitor.monitoring.get();
        WeatherViewModel viewModel = this.viewModel;
        if (isMonitoring)
        {
            if (WeatherSdk.communicator == null) {
                // A null communicator is only logged here; it then sends control to the null
                // branch below.
                Logger2.log("##WeatherSDK##", "communicator object is null", null, 4);
            }
            if (WeatherSdk.communicator != null && AdManagerHelper.isAdUnitEnabled(adUnitId, topSpotAdEnabled)) {
                AdBaseDataModel model;
                // The model reads the preloading flag and the ad unit id from remote config again
                // rather than reusing adUnitId. It offers banner and large banner sizes.
                model = new AdBaseDataModel("", new AdSize[]{AdSize.BANNER, AdSize.LARGE_BANNER},
                        RemoteConfig.getString(RemoteConfig.getBoolean("platform_weather_screen_preloading_ads_enable")
                                ? "weather_widget_preload_top_spot_ad_unit_id" : defaultAdUnitId), "homescreen_widget",
                        RemoteConfig.getBoolean("platform_weather_screen_preloading_ads_enable"), 40);
                viewModel.topSpotAd.postValue(model);
            } else {
                viewModel.topSpotAd.postValue(null);
            }
        }
        else {
            // Without network monitoring, no ad is posted.
            viewModel.topSpotAd.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
