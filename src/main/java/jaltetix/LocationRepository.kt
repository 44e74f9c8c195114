/*
 * Reads and writes saved locations through the database's savedLocationDao and wraps every outcome
 * in a DataResult. Rows become SearchLocation objects whose value list holds latitude, longitude
 * and address as strings, and addLocation and saveLocation parse that same three-entry layout
 * back. The reads run through runIOTask on the IO dispatcher, while add and save call the DAO on
 * the caller's context.
 */
package jaltetix

import com.welrovan.android.radarhome.data.database.AppDatabase
import com.welrovan.android.radarhome.data.models.SavedLocations
import com.welrovan.android.radarhome.domain.models.SearchLocation
import kotlinx.coroutines.flow.Flow

class LocationRepository(
    private val database: AppDatabase,
    private val dispatchers: CoroutineDispatcherProvider
) {
    suspend fun loadLocations(): DataResult<List<SearchLocation>> {
        val savedLocations = runIOTask({
            database.savedLocationDao().loadMyLocationList().map {
                SearchLocation(
                    id = it.id,
                    key = it.key,
                    value = listOf(it.latitude.toString(), it.longitude.toString(), it.address)
                )
            }
        }, dispatchers.ioDispatcher)

        return Success(savedLocations)
    }

    suspend fun searchLocations(value: SearchLocation): DataResult<List<SearchLocation>> {
        val searchResults = runIOTask({
            // The title is wrapped in % wildcards, the SQL LIKE form for matching it anywhere in
            // the text.
            database.savedLocationDao().searchLocations("%${value.title}%").map {
                SearchLocation(
                    id = it.id,
                    key = it.key,
                    value = listOf(it.latitude.toString(), it.longitude.toString(), it.address)
                )
            }
        }, dispatchers.ioDispatcher)

        return Success(searchResults)
    }

    suspend fun addLocation(value: SearchLocation): DataResult<Boolean> {
        if (value.value.isEmpty() || value.value.size <= 2) {
            return FailureResult(ErrorInfo(ErrorModel()))
        }

        val lat = value.value[0].toDouble()
        val lng = value.value[1].toDouble()
        val city = value.value[2]

        val savedLocations = database.savedLocationDao().insertLocation(
            SavedLocations(
                key = value.key,
                latitude = lat,
                longitude = lng,
                address = city
            )
        )

        // An empty result from insertLocation is reported as failure.
        return if (savedLocations.isNotEmpty()) {
            Success(true)
        } else {
            FailureResult(ErrorInfo(ErrorModel()))
        }
    }

    suspend fun loadAllLocations(): DataResult<Flow<List<SavedLocations>>> {
        // Only the Flow itself is obtained on the IO dispatcher; collectors receive its lists
        // later.
        val savedLocations = runIOTask({
            database.savedLocationDao().observeMyLocationList()
        }, dispatchers.ioDispatcher)
        return Success(savedLocations)
    }

    suspend fun saveLocation(value: SearchLocation): DataResult<Unit> {
        if (value.value.isEmpty() || value.value.size <= 2) {
            return FailureResult(ErrorInfo(ErrorModel()))
        }

        val lat = value.value[0].toDouble()
        val lng = value.value[1].toDouble()
        val city = value.value[2]

        // The row to update is picked by value.id; the DAO result is not checked, so Success
        // follows any valid three-entry input.
        database.savedLocationDao().updateLocation(
            SavedLocations(
                id = value.id,
                key = value.key,
                latitude = lat,
                longitude = lng,
                address = city
            )
        )

        return Success(Unit)
    }
}
