package jaltetix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the saved location when the weather view model starts. */
class InitialLoader(private val viewModel: WeatherViewModel) {
    suspend fun load() {
        val saved = withContext(Dispatchers.IO) { viewModel.getAppLocationUseCase.read() }
        if (saved is CallSuccess) viewModel.lastLocationCollector.value = saved.value
    }
}
