package jaltetix;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Collects alert list states and updates the alert list UI accordingly.
 */
public final class AlertsStateCollector extends SuspendLambda implements Function2 {

    /**
     * Set only by create(); invokeSuspend casts it to AlertsState, so any other value type fails
     * with ClassCastException.
     */
    public Object event;  // Holds the current alerts state object

    public final AlertListFragment fragment;

    // Constructor receives the owning AlertListFragment and continuation (for coroutines)
    public AlertsStateCollector(AlertListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh collector per emitted value, so one value never overwrites another collector's
        // event.
        AlertsStateCollector collector = new AlertsStateCollector(this.fragment, completion);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unchecked cast; assumes event is AlertsState
        AlertsStateCollector collector = (AlertsStateCollector) create((AlertsState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AlertsState alertsState = (AlertsState) this.event;
        // Handle the current alerts state by updating the UI accordingly
        handleAlertsState(alertsState, fragment);
        return Unit.INSTANCE;
    }

    /**
     * Updates the alert list UI of alertsListFragment according to alertsState.
     */
    private static void handleAlertsState(AlertsState alertsState, AlertListFragment alertsListFragment) {
        // Loading and Error leave whichever views were last shown visible, so the screen keeps its
        // previous state.
        if (alertsState instanceof Loading) {
            // No UI change while loading
        } else if (alertsState instanceof Empty) {
            // Hide the list and show the "no alerts" text
            ListScreenBinding binding = (ListScreenBinding) alertsListFragment.inflateBinding();
            RecyclerView alertList = binding.alertList;
            Intrinsics.checkNotNullExpressionValue(alertList, "alertList");
            ViewHiding.hide(alertList);
            TextView tvNoAlerts = binding.tvNoAlerts;
            Intrinsics.checkNotNullExpressionValue(tvNoAlerts, "tvNoAlerts");
            ViewShowing.show(tvNoAlerts);
        } else if (alertsState instanceof Error) {
            // No UI change on error
        } else {
            // Any AlertsState subtype other than the four handled here throws, so a new subtype
            // needs its own branch.
            if (!(alertsState instanceof Content)) {
                throw new InvalidTypeException(0);
            }
            Content content = (Content) alertsState;
            PagingData pagingData = content.pagingData;
            // Show the list and hide no-alerts text, then load data
            ListScreenBinding binding = (ListScreenBinding) alertsListFragment.inflateBinding();
            RecyclerView alertList = binding.alertList;
            Intrinsics.checkNotNullExpressionValue(alertList, "alertList");
            // Views are switched before submitData, so the list is visible when the adapter
            // receives the page data.
            ViewShowing.show(alertList);
            TextView tvNoAlerts = binding.tvNoAlerts;
            Intrinsics.checkNotNullExpressionValue(tvNoAlerts, "tvNoAlerts");
            ViewHiding.hide(tvNoAlerts);
            Lifecycle lifecycle = alertsListFragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // submitData is tied to the fragment lifecycle, and each call replaces the previously
            // submitted PagingData.
            alertsListFragment.adapter.submitData(lifecycle, pagingData);
        }
    }
}
