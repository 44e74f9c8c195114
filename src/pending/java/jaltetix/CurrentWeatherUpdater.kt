/*
 * Loads current weather from the view model's current and forecast LiveData values, caches a
 * non-null result under "current_weather_data", then sets the result, even null, on
 * weatherLiveData.
 */
package jaltetix

import androidx.lifecycle.MediatorLiveData

class CurrentWeatherUpdater(
  val weatherRepository: WeatherViewModel,
  val weatherLiveData: MediatorLiveData<WeatherData?>,
) {

  suspend fun update() {
    val currentWeatherValue = weatherRepository.currentWeatherLiveData.value
    val forecastValue = weatherRepository.forecastListLiveData.value

    val loadedWeather = weatherRepository.loadCurrentWeather(currentWeatherValue, forecastValue)

    loadedWeather?.let {
      weatherRepository.addToCache("current_weather_data", it)
    }

    weatherLiveData.setValue(loadedWeather)
  }
}
