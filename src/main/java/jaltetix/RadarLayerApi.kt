package jaltetix

import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import kotlin.coroutines.Continuation

/**
 * The radar tile service (Retrofit), at the "radar_tiles_url" setting, else the weather API's host
 * ("weather_base_url"): a layer's tiles, and the tile URL template the map loads them by.
 */
interface RadarLayerApi {
    @GET("radarTiles/{layer}/{z}/{x}/{y}")
    suspend fun getTile(@Path("layer") layer: Int, @Path("z") z: Int, @Path("y") y: Int, @Path("x") x: String): ResponseBody

    /** The tiles of [layerFields] in [colorPalette] at [opacity], {z}/{x}/{y} left for the map to fill in. */
    fun buildUrl(layerFields: String, colorPalette: String, opacity: String): String =
        "${baseUrl()}radarTiles/$layerFields/{z}/{x}/{y}?palette=$colorPalette&opacity=$opacity"

    companion object {
        fun baseUrl() = (PreferenceStore.getString("radar_tiles_url", null)
            ?: PreferenceStore.getString("weather_base_url", null) ?: "https://api-host.example/apps/").trimEnd('/') + "/"

        fun create(): RadarLayerApi = Retrofit.Builder().baseUrl(baseUrl()).build().create(RadarLayerApi::class.java)
    }
}

/** RadarLayerRemoteSource.fetchTile's request: the tile, from the source's API. */
class FetchTileBlock(completion: Continuation<*>?, private val source: RadarLayerRemoteSource,
                     private val layer: Int, private val z: Int, private val y: Int, private val x: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.api.getTile(layer, z, y, x)
}
