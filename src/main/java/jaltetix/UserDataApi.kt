/*
 * Retrofit call posting to pushUserData, passing the map as query parameters.
 */
package jaltetix

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserDataApi {
    @POST("pushUserData")
    suspend fun pushUserData(
        @QueryMap queryParams: Map<String, String>
    )
}
