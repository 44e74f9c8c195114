/*
 * Retrofit API that fetches TypeTagInfo from a full URL supplied by the caller.
 */
package jaltetix

import ch.android.launcher.model.TypeTagInfo
import retrofit2.http.GET
import retrofit2.http.Url

interface TypeTagApi {
    @GET
    suspend fun fetchTypeTag(@Url url: String): TypeTagInfo
}
