package jaltetix;

import androidx.lifecycle.ViewModelKt;

/**
 * Coroutine body with arity 2 that starts the radar data load for the view model.
 */
public final class LoadDataContinuation extends SuspendBlock implements BinaryFunction {
    public final RadarViewModel viewModel;

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new LoadDataContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance. The body never suspends, so it always runs to
        // completion and returns Unit.
        LoadDataContinuation loadDataContinuation = (LoadDataContinuation) create((LaunchScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loadDataContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        RadarViewModel radarViewModel = viewModel;
        // postValue is used because this body may run off the main thread.
        radarViewModel.layerInfoMutable.postValue(radarViewModel.resolveLayerInfo());
        RadarViewModel.fetchPastFutureFrames(radarViewModel, new TimezoneObserver(radarViewModel, 4));
        // The refresh runs in viewModelScope on the background context, so clearing the view model
        // cancels it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel), radarViewModel.dispatcher.backgroundContext, null, new RadarRefreshTask(radarViewModel, null), 2);
        return UnitValue.INSTANCE;
    }

    public LoadDataContinuation(RadarViewModel radarViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = radarViewModel;
    }
}
