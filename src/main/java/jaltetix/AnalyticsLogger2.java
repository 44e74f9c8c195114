package jaltetix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Also the radar screens' view-model base (the knot names it Analytics): its models log their screen events. */
public abstract class AnalyticsLogger2 extends ViewModel {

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

    /** Whether the view model's screen waits for the connection (SwitchCallback's error callback sets it). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /** A screen event of this view model, with no values. */
    public final void logEvent(String eventName) {
        Analytics.logEvent(this, eventName);
    }
}
