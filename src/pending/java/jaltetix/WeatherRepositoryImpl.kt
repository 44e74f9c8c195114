/*
 * Fetches weather, air pollution, geolocation, location search and timezone data through the API
 * service and returns each outcome as a LocationResult rather than letting exceptions escape. The
 * public calls run their request inside safeApiCall. That helper wraps a returned value as Success
 * and hands any other non-cancellation exception to toErrorResult, which picks an error type by
 * exception class. getTimezone can first refresh the stored location under a mutex, writing the
 * outcome of setPreviousLocationStore into the cache's isLocationRefresh value.
 * syncDailyLocationUpdate pushes location data to the store and can log an analytics event when a
 * remote flag is on.
 */
package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.radarhome.domain.models.AirPollutionResponse
import com.welrovan.android.radarhome.domain.models.CurrentWeatherData
import com.welrovan.android.radarhome.domain.models.DailyWeatherData
import com.welrovan.android.radarhome.domain.models.GeoLocationResponse
import com.welrovan.android.radarhome.domain.models.HourlyWeatherData
import com.welrovan.android.radarhome.domain.models.LocationSearchResponse
import com.welrovan.android.radarhome.domain.models.TimezoneInfo
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Implementation of the weather repository
 */
class WeatherRepositoryImpl(
    val apiService: WeatherApiService,
    val locationStore: UserDataApi,
    val preferences: Cache,
    val dispatchers: CoroutineDispatcherProvider,
) : RepositoryHolder {

    /**
     * Shared by all getTimezone calls on this instance, so concurrent refreshes queue instead of
     * overlapping.
     */
    private val mutex = Mutex()

    /**
     * Unlike the current and hourly weather calls, this request also sends the query's apiKey.
     */
    override suspend fun getAirPollution(queryParam: WeatherQueryParam): LocationResult<AirPollutionResponse> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.getAirPollution(
                    latitude = queryParam.latitude,
                    longitude = queryParam.longitude,
                    apiKey = queryParam.apiKey
                )
            }
        }
    }

    override suspend fun getGeoLocation(): LocationResult<GeoLocationResponse> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.getGeoLocation()
            }
        }
    }

    override suspend fun getCurrentWeather(queryParam: WeatherQueryParam): LocationResult<CurrentWeatherData> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.getCurrentWeather(
                    latitude = queryParam.latitude,
                    longitude = queryParam.longitude,
                    temperatureUnit = queryParam.temperatureUnit,
                    windSpeedUnit = queryParam.windSpeedUnit,
                    precipitationUnit = queryParam.precipitationUnit,
                    timeFormat = queryParam.timeFormat,
                    timezone = queryParam.timezone,
                    forecastDays = queryParam.forecastDays
                )
            }
        }
    }

    /**
     * The success value may be null, so callers must handle Success carrying no daily data.
     */
    override suspend fun getDailyWeather(queryParam: WeatherQueryParam): LocationResult<DailyWeatherData?> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.getDailyForecast(
                    latitude = queryParam.latitude,
                    longitude = queryParam.longitude,
                    temperatureUnit = queryParam.temperatureUnit,
                    windSpeedUnit = queryParam.windSpeedUnit,
                    precipitationUnit = queryParam.precipitationUnit,
                    timeFormat = queryParam.timeFormat,
                    timezone = queryParam.timezone,
                    forecastDays = queryParam.forecastDays,
                    apiKey = queryParam.apiKey
                )
            }
        }
    }

    override suspend fun getHourlyWeather(queryParam: WeatherQueryParam): LocationResult<HourlyWeatherData> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.getHourlyForecast(
                    latitude = queryParam.latitude,
                    longitude = queryParam.longitude,
                    temperatureUnit = queryParam.temperatureUnit,
                    windSpeedUnit = queryParam.windSpeedUnit,
                    precipitationUnit = queryParam.precipitationUnit,
                    timeFormat = queryParam.timeFormat,
                    timezone = queryParam.timezone,
                    forecastDays = queryParam.forecastDays
                )
            }
        }
    }

    /**
     * The map is passed through unchanged as the search query, so its keys must match what the
     * service expects.
     */
    override suspend fun searchLocation(queryParams: Map<String, String>): LocationResult<LocationSearchResponse> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.searchLocation(queryParams)
            }
        }
    }

    override suspend fun getTimezone(queryParam: WeatherQueryParam): LocationResult<TimezoneInfo> {
        // When refresh is false the stored location is left untouched and only the timezone
        // request runs.
        if (queryParam.refresh) {
            // Only one refresh of the stored location runs at a time.
            mutex.withLock{
                // Its LocationResult is not inspected, so the timezone request below runs whether
                // the refresh succeeded or not. A caller that waited on the lock still performs
                // its own refresh afterwards.
                getTimezoneApiFromDb()
            }
        }
        // Uses the latitude and longitude from the query, not the location just read from the
        // store.
        return safeApiCall {
            withContext(Dispatchers.IO) {
                apiService.getTimezone(
                    latitude = queryParam.latitude,
                    longitude = queryParam.longitude
                )
            }
        }
    }

    override suspend fun syncDailyLocationUpdate(params: Map<String, String>): LocationResult<Unit> {
        return safeApiCall {
            withContext(Dispatchers.IO) {
                locationStore.syncDailyLocationUpdate(params)
            }
            // Runs only after the sync returned without throwing, and on the caller's dispatcher
            // rather than IO. An exception here would still turn the whole result into an error.
            // The if has no else, so the lambda yields Unit, matching LocationResult<Unit>.
            if (RemoteConfig.isEnabled("enable_extended_logging")) {
                AnalyticsLogger.log(
                    CustomAnalyticsEvent
                        .Event.newEvent("daily_location_update_data_sync_success")
                        .addProperty("strvalue", params.toString())
                )
            }
        }
    }

    /**
     * Does not go through safeApiCall: every exception, whatever its class, becomes a
     * GenericError.
     */
    private suspend fun getTimezoneApiFromDb(): LocationResult<Unit> {
        return withContext(dispatchers.ioDispatcher) {
            return@withContext try {
                // Reads the first stored location value and hands its coordinates to the holder's
                // setPreviousLocationStore.
                val user = locationStore.getLocationStoreData().first()
                preferences.isLocationRefresh.value =
                    super.setPreviousLocationStore(user.latitude, user.longitude)
                LocationResult.Success(Unit)
            } catch (e: Exception) {
                LocationResult.Error(
                    GenericError(
                        ErrorModel(
                        exception = e,
                        errorMessage = e.localizedMessage
                    )))
            }
         }
    }

    // Wraps the call's value in a success result and maps any exception but a cancellation to an
    // error result.
    private inline fun <T> safeApiCall(call: () -> T): LocationResult<T> {
        // Being inline, the lambda may call suspend functions such as withContext even though this
        // helper is not itself suspend.
        return try {
            LocationResult.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toErrorResult()
        }
    }

    /**
     * Branches are tested in order. SocketTimeoutException and UnknownHostException are
     * IOException subclasses, so they sit above the IOException branch. For example, a failed DNS
     * lookup yields UnknownHostError rather than IoError.
     */
    private fun <T> Exception.toErrorResult(): LocationResult<T> {
        return when (this) {
            is HttpException -> {
                // If the exception carries no response, both the body and the code stay null.
                // Reading the body with string() consumes it, so it can be read only once.
                val errorBody = this.response()?.errorBody()?.string()
                val errorCode = this.response()?.code()
                LocationResult.Error(HttpError(ErrorModel(
                    errorBody = errorBody,
                    errorMessage = this.localizedMessage,
                    errorCode = errorCode
                )))
            }
            is SocketTimeoutException -> {
                LocationResult.Error(TimeoutError(ErrorModel(
                    errorMessage = this.localizedMessage,
                    exception = this
                )))
            }
            is UnknownHostException -> {
                LocationResult.Error(UnknownHostError(ErrorModel(
                    errorMessage = this.localizedMessage,
                    exception = this
                )))
            }
            is IOException -> {
                // Catches every remaining IOException not matched by the two more specific
                // branches above.
                LocationResult.Error(IoError(ErrorModel(
                    errorMessage = this.localizedMessage,
                    exception = this
                )))
            }
            is NetworkException -> {
                LocationResult.Error(NetworkError(ErrorModel(
                    errorMessage = this.localizedMessage,
                    exception = this
                )))
            }
            else -> {
                // Fallback for any exception not matched above, keeping the original exception
                // alongside its message.
                LocationResult.Error(GenericError(ErrorModel(
                    errorMessage = this.localizedMessage,
                    exception = this
                )))
            }
        }
    }
}
