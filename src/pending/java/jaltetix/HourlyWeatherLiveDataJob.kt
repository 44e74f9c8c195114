package jaltetix

import com.welrovan.android.radarhome.domain.models.HourlyWeatherData

import kotlinx.coroutines.withContext

class HourlyWeatherLiveDataJob(
    private val hourlyData: HourlyWeatherData,
    private val repository: HourlyForecastViewModel
) {
    /**
     * Items are built on the io dispatcher, then postValue hands them to observers on the main
     * thread.
     */
    suspend fun run() {
        repository.hourlyForecast.postValue(
            SuccessState(
                withContext(repository.dispatchers.io) {
                    repository.buildHourlyItems(hourlyData)
                }
            )
        )
    }
}
