package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsLogger2 {

    /**
     * One scope on the main dispatcher, shared by every logged event.
     */
    public static final ow scope = CoroutineScopes.create(Wa0.S(Wa0.c(), CoroutineDispatchers.dispatcherMain));

    /**
     * Returns at once. The event is handled later by a coroutine launched on that shared scope.
     */
    public static final void logEvent(ComponentInfo analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        ComponentFilterContinuation componentFilterContinuation = new ComponentFilterContinuation(analyticsEvent, null);
        CoroutineLauncher.launch(scope, null, null, componentFilterContinuation, 3);
    }
}
