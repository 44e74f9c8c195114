package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class AnalyticsLogger2 {

    /**
     * One scope on the main dispatcher, shared by every logged event.
     */
    public static final ContextScope scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    /**
     * Returns at once. The event is handled later by a coroutine launched on that shared scope.
     */
    public static final void logEvent(ComponentInfo analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> componentFilterContinuation = (s, c) -> ComponentFilterContinuationKt.filterComponent(analyticsEvent, c);
        CoroutineLauncher.launch(scope, null, null, componentFilterContinuation, 3);
    }
}
