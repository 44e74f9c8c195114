/*
 * Retrofit service that fetches the verse of the day for the version id sent as the versionId
 * query parameter.
 */
package jaltetix

import com.welrovan.android.search.data.model.ApiDayVerse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response

interface DayVerseApi {
    @GET("apps/bible/getDayVerse")
    suspend fun getDayVerse(@Query("versionId") versionId: String): Response<ApiDayVerse>
}
