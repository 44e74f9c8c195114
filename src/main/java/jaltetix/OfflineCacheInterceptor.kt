package jaltetix

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Application interceptor: when the network fails, the request is answered from the client's cache. */
class OfflineCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = try {
        chain.proceed(chain.request())
    } catch (e: IOException) {
        chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
