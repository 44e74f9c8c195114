/*
 * Calls the location API for the current geo data or for suggestions matching a query map, running
 * each call through withContext on CoroutineDispatchers.dispatcherMain and wrapping the response
 * in Success. Any exception other than cancellation is turned by errorResult into an ErrorResult2
 * whose error type names the kind of failure.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.GeoData
import com.welrovan.android.radarhome.domain.models.LocationSearchResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Loads location data from the remote API and maps failures to error results
 */
class LocationRemoteDataSource(private val api: LocationApi) : LocationDataSource {

    /**
     * Every exception but a cancellation becomes an ErrorResult2, so callers never see this call
     * throw otherwise.
     */
    override suspend fun fetchGeoData(): LocationResult2 {
        return try {
            val geoData: GeoData =
                withContext(CoroutineDispatchers.dispatcherMain) { api.getCurrentGeoCode() }
            Success(geoData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    /**
     * Same wrapping and error mapping as fetchGeoData, with the query map passed to the API
     * unchanged.
     */
    override suspend fun searchLocations(searchQuery: Map<String, String>): LocationResult2 {
        return try {
            val searchResponse: LocationSearchResponse =
                withContext(CoroutineDispatchers.dispatcherMain) { api.getLocationSuggestions(searchQuery) }
            Success(searchResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    /**
     * Branch order matters: SocketTimeoutException and UnknownHostException are both IOExceptions,
     * so they must be tested before the IOException branch or they would come out as IoError.
     */
    private fun errorResult(e: Exception): ErrorResult2 {
        return when (e) {
            is HttpException2 -> {
                val response = e.response()
                // Reading the error body can fail; runCatching turns that into a null body so the
                // HttpError is still returned.
                val errorBody = runCatching { response?.errorBody()?.string() }.getOrNull()
                val errorMessage = e.localizedMessage
                // The status code comes from the raw response and is null without a response; this
                // branch stores no exception, unlike the others.
                val errorCode = response?.raw()?.code
                val errorModel =
                    ErrorModel(
                        errorBody = errorBody,
                        errorMessage = errorMessage,
                        errorCode = errorCode
                    )
                ErrorResult2(HttpError(errorModel))
            }
            is SocketTimeoutException -> {
                val errorModel =
                    ErrorModel(
                        errorMessage = e.localizedMessage,
                        exception = e
                    )
                ErrorResult2(TimeoutError(errorModel))
            }
            is UnknownHostException -> {
                val errorModel =
                    ErrorModel(
                        errorMessage = e.localizedMessage,
                        exception = e
                    )
                ErrorResult2(UnknownHostError(errorModel))
            }
            is IOException -> {
                val errorModel =
                    ErrorModel(
                        errorMessage = e.localizedMessage,
                        exception = e
                    )
                ErrorResult2(IoError(errorModel))
            }
            is JsonDataException -> {
                val errorModel =
                    ErrorModel(
                        errorMessage = e.localizedMessage,
                        exception = e
                    )
                ErrorResult2(JsonError(errorModel))
            }
            else -> {
                val errorModel =
                    ErrorModel(
                        errorMessage = e.localizedMessage,
                        exception = e
                    )
                ErrorResult2(GeneralError(errorModel))
            }
        }
    }
}
