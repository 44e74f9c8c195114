/*
 * Retrofit API that fetches the device theme config with a GET carrying the given query map.
 */
package jaltetix

import com.lorrovia.app.platform.nativetheme.model.DeviceThemeConfig
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ThemeConfigApi {
    @GET("config/v1")
    suspend fun fetchDeviceThemeConfig(
        @QueryMap queryParams: Map<String, String>
    ): DeviceThemeConfig
}
