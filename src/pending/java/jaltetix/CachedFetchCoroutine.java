package jaltetix;

// Coroutine body that fetches data for the request from the mapper's source, with retries.
public final class CachedFetchCoroutine extends di1 implements BV {
    public int label;
    public final FlowMapper mapper;
    public final GeoDataRequest request;

    public CachedFetchCoroutine(FlowMapper mapper, GeoDataRequest request, pw continuation) {
        super(2, continuation);
        this.mapper = mapper;
        this.request = request;
    }

    @Override
    public final pw create(Object scope, pw continuation) {
        return new CachedFetchCoroutine(mapper, request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedFetchCoroutine) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx suspended = bx.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Wa0.e0(result);
        } else {
            Wa0.e0(result);
            GeoDataSource source = mapper.source;
            this.label = 1;
            // The request and the source are captured when the fetch starts. A later change to
            // mapper.source does not reach a retry already in progress.
            result = ExponentialBackoff.withRetry(0, new CachedGeoDataFetch(this.request, source, null), new ErrorCallback(8), this, 3);
            if (result == suspended) {
                return suspended;
            }
        }
        // The result is the fetch value itself, not Wp1.a, whether it came back directly or on
        // resume. Label 1 keeps a resume from starting a second fetch.
        return result;
    }
}
