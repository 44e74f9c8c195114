package jaltetix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the saved location when the weather view model starts, and shows its weather. */
class InitialLoader(private val viewModel: WeatherViewModel) {
    suspend fun load() {
        val saved = withContext(Dispatchers.IO) { viewModel.getAppLocationUseCase.read() }
        // As the first commit's saved-location callback (WeatherViewModelCallback case 16) does: the saved place
        // (the clock widget's) becomes the screen's place, and its weather loads.
        if (saved is CallSuccess) saved.value?.let {
            viewModel.lastLocation = it
            viewModel.loadSavedLocation()
        }
    }
}
