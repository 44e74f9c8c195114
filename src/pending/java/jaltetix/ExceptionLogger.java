package jaltetix;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends ContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public ExceptionLogger() {
        super(Tail.instance);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
