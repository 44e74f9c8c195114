package jaltetix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Location providers switched: the first commit's [locationSettingsWatcher] runs in the view model's scope, as
 * `MultiplexReceiver` kind 3 launches it (`MultiplexReceiver` stays pending, README).
 */
class LocationProviderReceiver(private val viewModel: WeatherViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        viewModel.viewModelScope.launch { locationSettingsWatcher(intent, context, viewModel) }
    }
}
