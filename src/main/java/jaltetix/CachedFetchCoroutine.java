package jaltetix;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Coroutine body that fetches data for the request from the mapper's source, with retries.
public final class CachedFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FlowMapper mapper;
    public final QueryParam request;

    public CachedFetchCoroutine(FlowMapper mapper, QueryParam request, Continuation continuation) {
        super(2, continuation);
        this.mapper = mapper;
        this.request = request;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CachedFetchCoroutine(mapper, request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            DelegateWrapper source = mapper.source;
            this.label = 1;
            // The request and the source are captured when the fetch starts. A later change to
            // mapper.source does not reach a retry already in progress.
            result = AppUtils.INSTANCE.retryWithBackoff(3, 1, new CachedGeoDataFetch(this.request, source, null), new ErrorCallback(8), this);
            if (result == suspended) {
                return suspended;
            }
        }
        // The result is the fetch value itself, not Unit, whether it came back directly or on
        // resume. Label 1 keeps a resume from starting a second fetch.
        return result;
    }
}
