/*
 * Suspend lambda taking a Boolean. When the argument is TRUE, it refreshes the widget through the
 * view model and resets the refresh_widget preference to false; any other value does nothing.
 * invoke builds a fresh instance holding the argument and runs its body at once, and the body
 * never suspends.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

public final class RefreshWidgetContinuation extends SuspendingBlock implements Function2 {
    public Object value;
    public final WeatherViewModel widget;

    public RefreshWidgetContinuation(WeatherViewModel weatherViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.widget = weatherViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        RefreshWidgetContinuation refreshWidgetContinuation = new RefreshWidgetContinuation(this.widget, continuation);
        // Each call gets its own instance, so the captured argument is not shared between
        // invocations.
        refreshWidgetContinuation.value = obj;
        return refreshWidgetContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshWidgetContinuation) create((Boolean) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work is done.
        KotlinSupport.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        Boolean bool2 = Boolean.TRUE;
        if (RuntimeChecks.areEqual(bool, bool2)) {
            this.widget.refreshWidget();
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            // Clearing the flag after the refresh keeps the same request from being acted on
            // again.
            PreferenceStore.putBoolean("refresh_widget", false);
        }
        return UnitResult.INSTANCE;
    }
}
