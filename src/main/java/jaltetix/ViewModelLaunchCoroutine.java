/*
 * Coroutine body that starts the view model's location use case, passing Unit as input along with
 * a result callback and an error callback. create makes a new instance bound to the given
 * continuation. invoke runs that instance's invokeSuspend, which finishes without suspending and
 * returns Unit.
 */
package jaltetix;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherViewModel viewModel;

    public ViewModelLaunchCoroutine(WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewModelLaunchCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ViewModelLaunchCoroutine coroutine = (ViewModelLaunchCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(result);
        WeatherViewModel viewModel = this.viewModel;
        PipelineStep state = viewModel.getAppLocationUseCase;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        Unit unit = Unit.INSTANCE;
        // The scope handed over is viewModelScope, which is cancelled when the view model is
        // cleared.
        AsyncResultLauncher.launch(state, viewModelScope, unit, new WeatherViewModelCallback(viewModel, 16), new ErrorCallback(9), 16);
        return unit;
    }
}
