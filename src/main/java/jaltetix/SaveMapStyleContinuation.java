/*
 * Coroutine body that applies the view model's chosen map style. It posts mapStyleUrl to
 * mapStyleSource, saves it under the preference key selected_map_style, then selects the current
 * layer again. It has no suspension point, so it finishes in a single invokeSuspend pass.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveMapStyleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarViewModel viewModel;

    public SaveMapStyleContinuation(RadarViewModel radarViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = radarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveMapStyleContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance for the given scope and continuation and runs
        // the body directly.
        SaveMapStyleContinuation continuation = (SaveMapStyleContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        viewModel.mapStyleSource.postValue(viewModel.mapStyleUrl);
        PreferenceStore.INSTANCE.putString("selected_map_style", viewModel.mapStyleUrl);
        viewModel.selectLayer(viewModel.selectedLayer);
        return Unit.INSTANCE;
    }
}
