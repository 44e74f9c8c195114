package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdSize;

/**
 * Coroutine body that decides whether the radar tab gets a top-spot banner, then posts the result
 * to the view model.
 */
public final class TopSpotAdPreloadAction extends SuspendLambda implements Function2 {
    public final RadarViewModel viewModel;
    public TopSpotAdPreloadAction(RadarViewModel radarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = radarViewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopSpotAdPreloadAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and discards its result. The body never suspends, so Unit is
        // returned directly.
        TopSpotAdPreloadAction create = (TopSpotAdPreloadAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The preloading flag selects which remote-config key supplies the ad unit id. The same
        // choice is repeated below, so the two expressions must stay identical.
        boolean isAdUnitEnabled = AdManagerHelper.isAdUnitEnabled(RemoteConfig.getBoolean("minusone_preloading_ads_enable") ? RemoteConfig.getString("minusone_radar_topsot_preload_ad_unit_id") : RemoteConfig.getString("radarhome_minusone_radar_topsot_adunit"), RemoteConfig.getBoolean("minusone_radar_topspot_ad_enable"));
        RadarViewModel radarViewModel = this.viewModel;
        if (isAdUnitEnabled) {
            MutableLiveData topSpotAdLiveData = radarViewModel.topSpotAdLiveData;
            // The first value of the pair tells observers whether preloading is on. postValue
            // allows this to run off the main thread.
            topSpotAdLiveData.postValue(new Pair3(Boolean.valueOf(RemoteConfig.getBoolean("minusone_preloading_ads_enable")), new AdBaseDataModel("radar_tab", new AdSize[]{AdSize.BANNER}, RemoteConfig.getBoolean("minusone_preloading_ads_enable") ? RemoteConfig.getString("minusone_radar_topsot_preload_ad_unit_id") : RemoteConfig.getString("radarhome_minusone_radar_topsot_adunit"), null, false, 120)));
        } else {
            // Posting null tells observers that no top-spot ad should be shown.
            radarViewModel.topSpotAdLiveData.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
