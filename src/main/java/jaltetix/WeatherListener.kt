package jaltetix

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import org.json.JSONObject

/** The remote-config instance the help page reads its service URLs from. */
class WeatherListener private constructor() {
    fun getString(key: String): String = RemoteConfig.getString(key)

    /** [getString] under the name the hot-words loader calls (its dev config). */
    fun string(key: String): String = getString(key)

    /** The fetch: the local settings file (RemoteConfig.file()) is the fetched copy; one that is no JSON object fails it. */
    val fetchHandler = FetchHandler()

    /** Activates the fetched values; true when a fetched config is there to apply. */
    fun activate(): Task<Boolean> =
        Tasks.call(Dispatchers.IO.asExecutor()) { RemoteConfig.file().exists() }

    class FetchHandler {
        fun fetch(minimumFetchIntervalSeconds: Long): Task<JSONObject> =
            Tasks.call(Dispatchers.IO.asExecutor()) {
                RemoteConfig.file().let { if (it.exists()) JSONObject(it.readText()) else JSONObject() }
            }
    }

    companion object {
        private val instance = WeatherListener()

        @JvmStatic
        fun getInstance(): WeatherListener = instance
    }
}
