package jaltetix;

import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One class serves two callbacks. Type 0 handles paging load states; any other type handles a
 * tapped alert.
 */
public final class AlertsLoadListener implements zV {
    public final AlertListFragment fragment;
    public final int type;

    public AlertsLoadListener(AlertListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return the same unit value.
        Wp1 unit = Wp1.a;
        int type = this.type;
        AlertListFragment alertListFragment = this.fragment;
        switch (type) {
            case 0:
                CombinedLoadStates loadState = (CombinedLoadStates) obj;
                int loadScreenId = AlertListFragment.SCREEN_ID;
                NullChecks.checkParameterNotNull(loadState, "loadState");
                alertListFragment.getClass();
                // The empty state appears only when the source refresh has finished, append has
                // reached the end of pagination, and the adapter has no items. Nothing here shows
                // the list again.
                if ((loadState.getSource().getRefresh() instanceof LoadState.NotLoading) && loadState.getAppend().getEndOfPaginationReached() && alertListFragment.adapter.getItemCount() < 1) {
                    ListScreenBinding binding = (ListScreenBinding) alertListFragment.getBinding();
                    RecyclerView alertList = binding.list;
                    NullChecks.checkValueNotNull(alertList, "alertList");
                    WindowUtils.hideView(alertList);
                    TextView tvNoAlerts = binding.title;
                    NullChecks.checkValueNotNull(tvNoAlerts, "tvNoAlerts");
                    ViewClickHelper.showView(tvNoAlerts);
                }
                return unit;
            default:
                AlertUiModel it = (AlertUiModel) obj;
                int clickScreenId = AlertListFragment.SCREEN_ID;
                NullChecks.checkParameterNotNull(it, "it");
                // Logs the click with the alert's severity and certainty before opening its detail
                // screen.
                Analytics.logEvent((EventTracker) alertListFragment.eventTracker.getValue(), "homescreen_global_alert_list_alert_click", it.severity, it.certainty, null, null, null, 56);
                alertListFragment.openAlertDetail(it.alertId);
                return unit;
        }
    }
}
