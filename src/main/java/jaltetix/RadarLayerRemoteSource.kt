/*
 * Fetches radar layers and map tiles through the API on CoroutineDispatchers.dispatcherMain and
 * wraps each outcome in a DataResult. Both fetch methods run their request block with withContext
 * and return Success holding the block's value. Any Exception goes through toFailure, which maps
 * the exception type to a specific failure wrapped in FailureResult.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.RadarLayerRequest
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RadarLayerRemoteSource(@JvmField val api: RadarLayerApi) {
    open suspend fun fetchRadarLayers(body: RadarLayerRequest): DataResult<Any?> {
        return try {
            // Any exception from the request block becomes a FailureResult instead of propagating, so
            // callers only ever get a DataResult.
            val response = withContext(CoroutineDispatchers.dispatcherMain, RadarLayerBuilder(null, this, body) as suspend CoroutineScope.() -> Any?)
            Success(response)
        } catch(e: Exception) {
            toFailure(e)
        }
    }

    open suspend fun fetchTile(layer: Int, z: Int, y: Int, x: String): DataResult<Any?> {
        return try {
            // Same pattern as fetchRadarLayers: the tile coordinates are passed to the block, with
            // x as a string.
            val response = withContext(CoroutineDispatchers.dispatcherMain, FetchTileBlock(null, this, layer, z, y, x))
            Success(response)
        } catch(e: Exception) {
            toFailure(e)
        }
    }
    
    /**
     * Order matters: SocketTimeoutException and UnknownHostException are IOException subclasses,
     * so they must be matched before the IOException branch or they would become IoFailure.
     */
    private fun toFailure(e: Exception): FailureResult {
        return when (e) {
            is HttpException -> FailureResult(HttpFailure(ErrorModel(e.response()?.errorBody()?.string(), e.localizedMessage, null, e.response()?.raw()?.code, 4)))
            is SocketTimeoutException -> FailureResult(TimeoutFailure(ErrorModel(null, e.localizedMessage, e, null, 9)))
            is UnknownHostException -> FailureResult(UnknownHostFailure(ErrorModel(null, e.localizedMessage, e, null, 9)))
            is IOException -> FailureResult(IoFailure(ErrorModel(null, e.localizedMessage, e, null, 9)))
            is JsonDataException -> FailureResult(ParsingFailure(ErrorModel(null, e.localizedMessage, e, null, 9)))
            else -> FailureResult(ErrorInfo(ErrorModel(null, e.localizedMessage, e, null, 9)))
        }
    }
}
