/*
 * Kotlin suspend lambda that takes a Boolean and posts it to the view model's enabledSource.
 * create builds a fresh instance bound to the given completion and stores the argument in value,
 * which invokeSuspend reads. invoke does this and runs invokeSuspend directly. It returns Unit
 * because the body has no suspension point.
 */
package jaltetix;

public final class BooleanPostContinuation extends SuspendLambda implements Function2 {
    public Object value;
    public final RadarHomeViewModel viewModel;

    public BooleanPostContinuation(RadarHomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BooleanPostContinuation copy = new BooleanPostContinuation(viewModel, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        BooleanPostContinuation copy = (BooleanPostContinuation) create((Boolean) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Wa0.e0(o);
        Boolean value = (Boolean) this.value;
        viewModel.enabledSource.postValue(value);
        return Unit.INSTANCE;
    }
}
