/*
 * One callback whose behavior is chosen by the type number given at construction; each behavior
 * applies a result or an error to a LocationViewModel. Each branch casts the incoming value to the
 * type it expects, so a handler must receive only the value that matches its type, or the cast
 * throws. The location branches build a LastLocation, tag it as the current location from source
 * "IP", and then store, persist and announce it on the view model. Other branches post to
 * LiveData, replace the saved list through the repository, or log a failure.
 */
package jaltetix

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.CurrentLocation
import com.welrovan.android.radarhome.domain.models.GeoData
import com.welrovan.android.radarhome.domain.models.GeoLocationResponse
import com.welrovan.android.radarhome.domain.models.LastLocation
import kotlinx.coroutines.launch
import java.util.Objects

class IpLocationHandler(val viewModel: LocationViewModel, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when(type) {
            // Type 0 stores the given location as current, then runs the location use case in
            // viewModelScope with handlers built around that location and the view model.
            0 -> {
                val location = value as LastLocation
                viewModel.apply {
                    currentLocation = location
                    val onLocationLoaded = LocationResultHandler(location, this, 3)
                    val onLoadFailed = LocationErrorHandler(this, 1)
                    locationUseCase.execute(
                        viewModelScope,
                        Unit,
                        ResultCallback(21, onLocationLoaded, onLoadFailed),
                        ErrorCallback(onLoadFailed, 20)
                    )
                }
                return Unit
            }
            // Type 1 converts the GeoData; an empty result reports failure, and otherwise it is
            // tagged as current with source "IP" before being stored, persisted and announced.
            1 -> {
                val currentLocation = value as GeoData
                val lastLocationRaw = currentLocation.geo.toLastLocation()
                if (lastLocationRaw.isEmpty()) {
                    viewModel.onLocationFailed()
                } else {
                    lastLocationRaw.isCurrentLocation = true
                    lastLocationRaw.locationSource = "IP"
                    viewModel.currentLocation = lastLocationRaw
                    viewModel.persistLocation(lastLocationRaw)
                    viewModel.notifyLocationChanged(lastLocationRaw)
                }
                currentLocation.toString()
                return Unit
            }
            2 -> {
                // Type 2 logs the error message under weather_ip_location_fetch_fail and then
                // reports failure.
                val error = value as ResultType.Error<*>
                viewModel.logEvent("weather_ip_location_fetch_fail", error.error.message)
                viewModel.onLocationFailed()
                LastLocation().toString()
                return Unit
            }
            3 -> {
                // Type 3 accepts null; only a non-null, non-empty location is posted to
                // locationResult, and anything else is dropped.
                val result = value as LastLocation?
                if (result != null && result.isNotEmpty()) {
                    viewModel.locationResult.postValue(result)
                    Objects.toString(result)
                } else {
                    LastLocation().toString()
                }
                return Unit
            }
            4 -> {
                // postValue can be called from any thread; observers get the value later on the
                // main thread.
                viewModel.loadingState.postValue(true)
                return Unit
            }
            5 -> {
                val location = value as LastLocation
                viewModel.apply {
                    locationUpdate.postValue(location)
                    currentLocation = location
                }
                return Unit
            }
            6 -> {
                // Type 6 replaces the stored locations on the IO dispatcher; inside the one
                // coroutine, the removal finishes before the addition starts.
                val locations = value as List<LastLocation>
                viewModel.apply {
                    viewModelScope.launch(dispatchers.io) {
                        locationRepository.removeLocations()
                        locationRepository.addLocations(locations)
                    }
                }
                return Unit
            }
            7 -> {
                val response = value as GeoLocationResponse
                // Names are read from the "en" entry; an empty city map gives "", while a map with
                // no "en" key gives " ", so {"de":"Köln"} yields " ". Country and state fall back
                // to " " in both cases.
                val name = if (response.city.names.isNotEmpty()) response.city.names["en"] ?: " " else ""
                val country = (if (response.country.names.isNotEmpty()) response.country.names["en"] else " ")?:" "
                val state = (if (response.subdivisions.isNotEmpty()) response.subdivisions[0].names["en"] else " ")?:" "
                // For example, latitude 51.5 and longitude -0.12 give "51.5, -0.12".
                val latLong = response.location.latitude.toString() + ", " + response.location.longitude.toString()
                val currentLocation = GeoData(CurrentLocation(name, latLong, country, state))
                val cityLatLong = currentLocation.geo.cityLatLong
                val cityName = currentLocation.geo.city
                viewModel.apply {
                    // The connection type is the first match in the order wifi, cellular,
                    // ethernet, bluetooth, and it is "unknown" when there is no active network or
                    // no capabilities.
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                    val connectionType = if (networkCapabilities != null) {
                        when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "bluetooth"
                            else -> "unknown"
                        }
                    } else {
                        "unknown"
                    }
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val carrierName = telephonyManager.networkOperatorName

                    // Logs the success with the coordinates, city, connection type and carrier
                    // name.
                    logEvent("geo_api_success", cityLatLong, cityName, connectionType, carrierName)
                }

                val lastLocation = currentLocation.geo.toLastLocation()
                lastLocation.isCurrentLocation = true
                lastLocation.locationSource = "IP"
                // Unlike type 1, an empty result is still stored and announced, with its address
                // set to the IP failure title string, instead of reporting failure.
                if (lastLocation.isEmpty()) {
                    lastLocation.address = viewModel.context.getString(R.string.radar_ip_failure_title)
                }
                viewModel.currentLocation = lastLocation
                viewModel.persistLocation(lastLocation)
                viewModel.notifyLocationChanged(lastLocation)
                return Unit
            } else -> {
                // Any other type number treats the value as an error and only logs it under
                // weather_geo_api_fail, without telling the view model the location failed.
                val error = value as ResultType.Error<*>
                viewModel.logEvent("weather_geo_api_fail", error.error.message)
                return Unit
            }
        }
    }
}
