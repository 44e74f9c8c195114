package jaltetix

import com.welrovan.android.radarhome.domain.models.RadarLayerRequest
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext

class RadarLayerRemoteSource(val api: RadarLayerApi) {
    open suspend fun fetchRadarLayers(body: RadarLayerRequest): Result2 {
        return try {
            // Any exception from the request block becomes a Failure instead of propagating, so
            // callers only ever get a Result2.
            val response = withContext(AppDispatchers.dispatcherMain, FetchRadarLayersBlock(null, this, body))
            Success(data = response)
        } catch(e: Exception) {
            toFailure(e)
        }
    }

    /**
     * x is a String while layer, z and y are Ints; it is passed through unchanged.
     */
    open suspend fun fetchTile(layer: Int, z: Int, y: Int, x: String): Result2 {
        return try {
            val response = withContext(AppDispatchers.dispatcherMain, FetchTileBlock(null, this, layer, z, y, x))
            Success(data = response)
        } catch(e: Exception) {
            toFailure(e)
        }
    }
    
    /**
     * Order matters: SocketTimeoutException and UnknownHostException are IOException subclasses,
     * so they must be matched before the IOException branch or they would become NetworkError.
     */
    private fun toFailure(e: Exception): Failure {
        return when (e) {
            is HttpException -> Failure(error = HttpError(ErrorModel(errorBody = e.response?.errorBody.toString(), errorMessage = e.localizedMessage, errorCode = e.response?.rawResponse?.code)))
            is SocketTimeoutException -> Failure(error = TimeoutError(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
            is UnknownHostException -> Failure(error = UnknownHostError(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
            is IOException -> Failure(error = NetworkError(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
            is RemoteDataException -> Failure(error = RemoteDataError(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
            else -> Failure(error = GenericError(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
        }
    }
}
