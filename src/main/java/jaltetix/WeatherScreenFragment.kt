package jaltetix

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * A weather tab's pull-to-refresh host (written from its caller, CallbackAdapter kind 19): a refresh
 * reloads the weather of the place of [locationViewModel], when there is one. Its model is the one that holds
 * refresh(place, force), the hourly forecast's, from the radar component's factory.
 */
class WeatherScreenFragment : Fragment() {
    @JvmField val locationViewModel: Lazy<LocationViewModel> = activityViewModels()

    private val weatherViewModelLazy: Lazy<HourlyForecastViewModel> = viewModels { requireContext().appComponent!!.viewModelFactory() }

    fun getWeatherViewModel(): HourlyForecastViewModel = weatherViewModelLazy.value
}
