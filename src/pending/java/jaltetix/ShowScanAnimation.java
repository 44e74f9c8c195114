/*
 * Coroutine body that shows the radar scanning animation on a RadarMainView. It starts loading the
 * raw Lottie composition with the sidebar host's activity and registers a callback holding a new
 * LottieDrawable. It then makes the scan view visible with that drawable straight away, so
 * invokeSuspend never suspends.
 */
package jaltetix;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.welrovan.android.sidebar.SidebarHost;

public final class ShowScanAnimation extends SuspendLambda implements Function2 {
    public final RadarMainView radarMainView;

    public ShowScanAnimation(RadarMainView radarMainView, Continuation continuation) {
        super(2, continuation);
        this.radarMainView = radarMainView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowScanAnimation(this.radarMainView, continuation);
    }

    @Override // jaltetix.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance for each call and runs its body directly, returning Unit.
        ShowScanAnimation showScanAnimation = (ShowScanAnimation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showScanAnimation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = RadarMainView.DEFAULT_TAB;
        RadarMainView radarMainView = this.radarMainView;
        LottieDrawable lottieDrawable = new LottieDrawable();
        SidebarHost sidebarHost = radarMainView.sidebarHost;
        // A missing sidebarHost throws, while a missing binding or content binding only skips
        // showing the view.
        if (sidebarHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
            throw null;
        }
        // The same drawable instance goes to the load listener and to the animation view.
        CompositionLoader.fromRawRes(R.raw.map_scanning_animation, sidebarHost.activity()).addListener(new CompositionCallback(lottieDrawable, 2));
        BottomInsetsTargets bottomInsetsTargets = radarMainView.binding;
        if (bottomInsetsTargets != null) {
            FragmentDataBinding fragmentDataBinding = bottomInsetsTargets.contentBinding;
            LottieAnimationView lottieAnimationView = fragmentDataBinding != null ? fragmentDataBinding.scanAnimationView : null;
            if (lottieAnimationView != null) {
                // 0 is View.VISIBLE.
                lottieAnimationView.setVisibility(0);
                lottieAnimationView.setImageDrawable(lottieDrawable);
            }
        }
        return Unit.INSTANCE;
    }
}
