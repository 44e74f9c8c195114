package jaltetix

import com.lorrovia.app.android.shared.utils.getConverter
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.CoroutineScope

// Stores the location as JSON under "last_location" and reports success.
internal fun LastLocationCollector2.saveLastLocationTask(location: LastLocation): suspend CoroutineScope.() -> DataResult = {
    val json = getConverter().adapter(LastLocation::class.java).toJson(location)
    PreferenceStore.putString("last_location", json)
    DataResult(true)
}
