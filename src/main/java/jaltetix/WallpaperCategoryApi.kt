/*
 * Retrofit GET that returns a list of raw categories; encoded = true inserts the caller's path
 * without escaping, so its slashes are kept.
 */
package jaltetix

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WallpaperCategoryApi {
    @GET("{path}")
    fun getCategories(@Path("path", encoded = true) path: String): Call<MutableList<WpRawCategory>>
}
