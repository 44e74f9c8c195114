/*
 * Handles two kinds of callbacks for the alert list screen, chosen by the type given at
 * construction. Type 0 receives paging load states and switches between the alert list and the
 * no-alerts text. Any other type receives a clicked alert model, logs an analytics event with its
 * severity and certainty, and opens that alert's detail screen. Both branches act on the shared
 * fragment and return the Kotlin Unit singleton, because a Function1 must return a value.
 */
package jaltetix;

import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertsLoadListener implements Function1 {
    public final AlertListFragment fragment;
    /**
     * Picks the branch in invoke: 0 means load-state handling, and every other value means click
     * handling.
     */
    public final int type;

    public AlertsLoadListener(AlertListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        AlertListFragment alertListFragment = this.fragment;
        switch (type) {
            case 0:
                // The cast assumes a type 0 instance is only given CombinedLoadStates; any other
                // argument throws ClassCastException.
                CombinedLoadStates loadState = (CombinedLoadStates) obj;
                int loadScreenId = AlertListFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(loadState, "loadState");
                alertListFragment.getClass();
                // The empty state appears only when the source refresh has finished, append has
                // reached the end of pagination, and the adapter has no items. Once the adapter
                // has items, the list is shown again and the empty text hidden.
                if ((loadState.getSource().getRefresh() instanceof LoadState.NotLoading) && loadState.getAppend().getEndOfPaginationReached() && alertListFragment.adapter.getItemCount() < 1) {
                    ListScreenBinding binding = alertListFragment.getBinding();
                    RecyclerView alertList = binding.list;
                    NullChecks.checkExpression(alertList, "alertList");
                    ViewClickHelper.hide(alertList);
                    TextView tvNoAlerts = binding.title;
                    NullChecks.checkExpression(tvNoAlerts, "tvNoAlerts");
                    ViewClickHelper.show(tvNoAlerts);
                } else if (alertListFragment.adapter.getItemCount() > 0) {
                    ListScreenBinding binding = alertListFragment.getBinding();
                    ViewClickHelper.show(binding.list);
                    ViewClickHelper.hide(binding.title);
                }
                return unit;
            default:
                // Same cast assumption: instances whose type is not 0 must only be given
                // AlertUiModel objects.
                AlertUiModel it = (AlertUiModel) obj;
                int clickScreenId = AlertListFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(it, "it");
                Analytics.logEvent(alertListFragment.getViewModel(), "homescreen_global_alert_list_alert_click", it.severity, it.certainty);
                alertListFragment.openAlertDetail(it.alertId);
                return unit;
        }
    }
}
