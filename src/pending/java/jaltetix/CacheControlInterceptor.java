package jaltetix;

public final class CacheControlInterceptor implements Transformer2 {
    @Override
    public final Response transform(InterceptorChain interceptorChain) {
        RequestBuilder newBuilder = interceptorChain.proceed(interceptorChain.request).newBuilder();
        newBuilder.headers.removeAll("Pragma");
        newBuilder.headers.removeAll("Cache-Control");
        newBuilder.header("Cache-Control", "public, max-age=900");
        return newBuilder.build();
    }
}
