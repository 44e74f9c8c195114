/*
 * Requests air pollution data, sending the query's latitude and longitude as lat and lon.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

private suspend fun WeatherRepositoryImpl.fetchAirPollution(
    param: WeatherQueryParam
): AirPollutionEntity = apiService
    .getAirPollution(mapOf("lat" to param.latitude, "lon" to param.longitude))
