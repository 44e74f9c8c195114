package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation

/**
 * Shows the saved place (the widget's `last_location`) when the weather view model starts: the place that
 * getAppLocationUseCase reads becomes the screen's, unless a GPS or IP place came first; such a place, when it
 * comes later, takes over (see [WeatherViewModel.loadSavedLocation]).
 */
class InitialLoader(private val viewModel: WeatherViewModel) {
    suspend fun load() {
        val saved = (viewModel.getAppLocationUseCase.execute(Unit) as Success<*>).value as LastLocation
        if (saved.isNotEmpty() && !viewModel.lastLocation.isNotEmpty()) {
            viewModel.lastLocation = saved
            viewModel.loadSavedLocation()
        }
    }
}
