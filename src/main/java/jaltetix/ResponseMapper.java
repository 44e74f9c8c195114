/*
 * OkHttp interceptor that passes each request down the chain unchanged and returns the response as
 * it comes back.
 */
package jaltetix;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ResponseMapper implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
