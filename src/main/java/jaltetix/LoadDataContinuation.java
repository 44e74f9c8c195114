/*
 * Coroutine body that starts loading radar data for a RadarViewModel. It posts the resolved layer
 * info, then requests past and future frames, then launches a refresh task on the default
 * dispatcher. It runs straight through without suspending and returns Unit.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, then runs the body at once with Unit
        // as the resume value.
        LoadDataContinuation loadDataContinuation = (LoadDataContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadDataContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        RadarViewModel radarViewModel = viewModel;
        radarViewModel.layerInfoSource.postValue(radarViewModel.resolveLayerInfo());
        RadarViewModel.fetchPastFutureFrames(radarViewModel, new TimezoneObserver(radarViewModel, 4));
        // The refresh task runs in the view model's scope, so it is cancelled when the view model
        // is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel), radarViewModel.dispatcher.defaultDispatcher, null, new RadarRefreshTask(radarViewModel, null), 2);
        return Unit.INSTANCE;
    }

    public LoadDataContinuation(RadarViewModel radarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = radarViewModel;
    }
}
