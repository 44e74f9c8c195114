/*
 * Coroutine body that lays out the top radar ad on a RadarFragment without suspending. It pads the
 * radar container by the fragment's top inset. It then updates the ad container from the ad
 * config, using the first element of the visibility pair as the visible flag, and finally shows
 * the top ad frame. The binding is fetched through getBinding on each use, so the fragment's
 * binding must be available when this runs.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

public final class TopAdLayoutUpdater extends SuspendLambdaBase implements TwoArgFunction {
    public final FrameLayout $adContainer;
    public final AdBaseDataModel $adConfig;
    public final Pair3 $visibilityState;
    public final RadarFragment this$0;

    public TopAdLayoutUpdater(RadarFragment radarFragment, FrameLayout frameLayout, Pair3 pair, AdBaseDataModel adBaseDataModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.this$0 = radarFragment;
        this.$adContainer = frameLayout;
        this.$visibilityState = pair;
        this.$adConfig = adBaseDataModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        // Each new continuation gets a fresh copy holding the same fragment, container, pair and
        // config.
        return new TopAdLayoutUpdater(this.this$0, this.$adContainer, this.$visibilityState, this.$adConfig, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TopAdLayoutUpdater)this.create(((ScopeHandle)value), ((ContinuationHandle)continuation))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ((RadarSettingsBinding)this.this$0.getBinding()).radarContainer.setPadding(0, this.this$0.topInset, 0, 0);
        FrameLayout frameLayout = this.$adContainer;
        // Throws if no ad container was captured. At that point the padding above has already been
        // applied, but the ad has not been updated.
        Intrinsics.checkNotNull(frameLayout);
        Pair3 pair = this.$visibilityState;
        AdBaseDataModel adBaseDataModel = this.$adConfig;
        // The pair's first value must be a non-null Boolean, since unboxing null throws.
        boolean visible = (Boolean)pair.first;
        AdBannerHelper.updateAdContainer(frameLayout, adBaseDataModel, visible, true, true, true);
        FrameLayout topRadarAds = ((RadarSettingsBinding)this.this$0.getBinding()).topRadarAds;
        Intrinsics.checkNotNullExpressionValue(topRadarAds, "topRadarAds");
        // The top ad frame is shown only after the container update, and the frame is looked up
        // again from the binding.
        ViewVisibilityUtil.showView(topRadarAds);
        return UnitValue.INSTANCE;
    }
}
