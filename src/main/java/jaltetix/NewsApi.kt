/*
 * Retrofit GET to getApiArticles with each map entry sent as a query parameter, decoded into
 * NewsResponse.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.NewsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NewsApi {

    @GET("getApiArticles")
    suspend fun fetchApiArticles(
        @QueryMap queryMap: Map<String, String>
    ): NewsResponse
}
