package jaltetix;

import kotlin.coroutines.Continuation;

public final class FlowMapper extends AsyncResultLauncher
{
    public final DelegateWrapper source;
    
    public FlowMapper(final DelegateWrapper source) {
        this.source = source;
    }
    
    /**
     * Runs CachedFetchCoroutine on CoroutineDispatchers' IO dispatcher, suspending the caller until it
     * finishes. The argument must be a QueryParam.
     */
    @Override
    public final Object execute(final Object o, final Continuation continuation) {
        return CoroutineLauncher.INSTANCE.runInContext(new CachedFetchCoroutine(this, (QueryParam)o, null), CoroutineDispatchers.dispatcherMain, continuation);
    }
}
