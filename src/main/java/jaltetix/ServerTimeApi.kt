/*
 * Retrofit interface with one suspending GET that returns the server time.
 */
package jaltetix

import com.welrovan.android.servertime.ServerTimeResponse
import retrofit2.http.GET

// Server time API
interface ServerTimeApi {
    @GET("/api/getServerTime")
    suspend fun getServerTime(): ServerTimeResponse
}
