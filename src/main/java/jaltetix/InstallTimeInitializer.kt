package jaltetix

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Records the installation time on first launch and then follows the stored GPS state.
 *
 * @property viewModel Holds the local preference storage.
 */
class InstallTimeInitializer(
    val viewModel: RadarHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initialize()

    suspend fun initialize() {
        val localStore = viewModel.repository

        // Record the installation time only if none has been stored yet
        if (localStore.getLong("radar_app_install_time", 0L) == 0L) {
            localStore.putLong("radar_app_install_time", Calendar.getInstance().timeInMillis)
        }

        val gpsStateFlow = PreferenceStore.getFlow("key_gps_state")
        if (gpsStateFlow != null) {
            // collectLatest cancels the handling of a GPS state when a newer one arrives. If there
            // is no flow, nothing is followed.
            gpsStateFlow.collectLatest(GpsStateCollector(viewModel))
        }
    }
}
