package jaltetix

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Refreshes the settings after a successful task: the remote config is fetched again. */
class SettingsRefreshJob(private val context: Context, private val repository: SettingsRepository, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WeatherListener.getInstance().fetchHandler.fetch(0L)
    }
}
