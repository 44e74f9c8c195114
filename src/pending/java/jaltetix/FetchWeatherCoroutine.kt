package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

class FetchWeatherCoroutine(
    private val queryParam: WeatherQueryParam,
    private val remoteSource: WeatherRemoteSource
) {
    /**
     * Calls getAirPollution with the built query plus lat and lon taken from queryParam.
     */
    suspend operator fun invoke(): Any =
        remoteSource.api.getAirPollution(
            remoteSource.toQuery(queryParam),
            mapOf("lat" to queryParam.latitude, "lon" to queryParam.longitude)
        )
}
