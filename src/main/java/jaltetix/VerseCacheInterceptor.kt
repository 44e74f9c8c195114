package jaltetix

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Calendar

/** Network interceptor of the day-verse client: the answer is kept in the client's cache until the day ends. */
class VerseCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }
        val seconds = (midnight.timeInMillis - System.currentTimeMillis()) / 1000
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=$seconds").build()
    }
}
