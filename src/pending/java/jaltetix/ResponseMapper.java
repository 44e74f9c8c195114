package jaltetix;

public final class ResponseMapper implements Transformer2 {

    @Override
    public final Response transform(InterceptorChain chain) {
        // Forwards the request unchanged and returns the chain's response as is.
        return chain.proceed(chain.request);
    }
}
