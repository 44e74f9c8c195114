/*
 * Callback for an alert list view model whose work is chosen by caseIndex. Case 0 turns one
 * GlobalAlert into an alert item and stores it in alertState. Every other index takes a paging
 * flow and builds a pipeline: cache, start block, per-item mapping with the context, error
 * handlers and final block. It then launches collection in the view model scope. Both paths return
 * Unit.
 */
package jaltetix;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;

import com.welrovan.android.radarhome.domain.models.GlobalAlert;

public final class AlertPagingHandler implements ValueMapper {
    /**
     * Only 0 is special; any other value takes the paging branch, so obj must then be a Flow.
     */
    public final int caseIndex;
    public final AlertListViewModel viewModel;
    public final Context context;

    public AlertPagingHandler(AlertListViewModel viewModel, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Context context = this.context;
        AlertListViewModel alertListViewModel = this.viewModel;
        switch (i) {
            case 0:
                GlobalAlert alert = (GlobalAlert) obj;
                // The context is passed through so the mapper can build the item from the alert.
                alertListViewModel.alertState.setValue(WeatherMapper.toAlertItem(alert, context));
                return unit;
            default:
                // Caches the paged data in the view model scope, so the loaded pages are shared by
                // later collectors and kept until the view model is cleared.
                Flow cachedIn = CachedPagingDataKt.cachedIn((Flow) obj, ViewModelKt.getViewModelScope(alertListViewModel));
                ExceptionTransparentFlow startFlow = new ExceptionTransparentFlow(cachedIn, new AlertListStartBlock(alertListViewModel, null));
                Flow contextFlow = KotlinSupport.flowOn(new ArgCollector(startFlow, context, 3), CoroutineDispatchers.dispatcherDefault);
                // Two catch stages follow, so an error not handled by the session-data handler
                // still reaches the list catch block.
                CatchingFlow catchingFlow = new CatchingFlow(contextFlow, new SessionDataErrorHandler(alertListViewModel, null));
                FlowCatchCollector catchCollector = new FlowCatchCollector(catchingFlow, new AlertListCatchBlock(alertListViewModel, null));
                FlowStage flowStage = new FlowStage(catchCollector, new AlertListFinalBlock(alertListViewModel, null), 2);
                // Collection is tied to the view model scope and stops when that scope is
                // cancelled.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(alertListViewModel), null, null, new CollectFlowTask(flowStage, null), 3);
                return unit;
        }
    }
}
