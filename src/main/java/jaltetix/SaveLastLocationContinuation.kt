/*
 * Wraps saving a last location as a suspend function object. invoke builds the task and runs it in
 * the given scope. The task turns the location into JSON with the converter from RegistryHolder,
 * stores it in PreferenceStore, and returns Success(true).
 */
package jaltetix

import jaltetix.RegistryHolder.getInstance as getConverter
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [LastLocationCollector2]'s task: [saveLastLocationTask]. */
class SaveLastLocationContinuation(private val collector: LastLocationCollector2, private val location: LastLocation, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * A new task is built on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = collector.saveLastLocationTask(location)(scope)
}

// Stores the location as JSON under "last_location" and reports success.
internal fun LastLocationCollector2.saveLastLocationTask(location: LastLocation): suspend CoroutineScope.() -> DataResult<Boolean> = {
    val json = getConverter().adapter(LastLocation::class.java).toJson(location)
    PreferenceStore.putString("last_location", json)
    Success(true)
}
