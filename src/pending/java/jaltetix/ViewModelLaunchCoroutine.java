package jaltetix;

import androidx.lifecycle.ViewModelKt;

/**
 * Coroutine body that starts loading the view model's state in viewModelScope.
 */
public final class ViewModelLaunchCoroutine extends SuspendLambda implements Function2 {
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
        // invokeSuspend never suspends, so invoke can return Unit right after calling it instead
        // of checking for COROUTINE_SUSPENDED.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeatherViewModel viewModel = this.viewModel;
        AsyncState state = viewModel.state;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        Unit unit = Unit.INSTANCE;
        AsyncResultLauncher.launch(state, viewModelScope, unit, new ViewModelAction(viewModel, 16), new StaticAction(9), 16);
        return unit;
    }
}
