package jaltetix

import com.welrovan.android.radarhome.data.database.AppDatabase
import com.welrovan.android.radarhome.data.models.SavedLocations
import com.welrovan.android.radarhome.domain.models.SearchLocation

class LocationRepository(
    private val database: AppDatabase,
    private val dispatchers: CoroutineDispatcherProvider
) {
    /**
     * value is always [lat, lng, city] in that order; addLocation and saveLocation read it back by
     * index.
     */
    suspend fun loadLocations(): Result<List<SearchLocation>> {
        val savedLocations = runIOTask({
            database.globalAlertDao().loadMyLocationList().map {
                SearchLocation(
                    id = it.id,
                    title = it.title,
                    value = listOf(it.lat.toString(), it.lng.toString(), it.city)
                )
            }
        }, dispatchers.io)

        return Success(savedLocations)
    }

    suspend fun searchLocations(value: SearchLocation): Result<List<SearchLocation>> {
        val searchResults = runIOTask({
            // The title is wrapped in % wildcards, so any saved title containing the text matches.
            database.globalAlertDao().searchLocations("%${value.title}%").map {
                SearchLocation(
                    id = it.id,
                    title = it.title,
                    value = listOf(it.lat.toString(), it.lng.toString(), it.city)
                )
            }
        }, dispatchers.io)

        return Success(searchResults)
    }

    suspend fun addLocation(value: SearchLocation): Result<Boolean> {
        // At least three entries are required; size <= 2 already covers the empty case. Entries
        // beyond the third are ignored.
        if (value.value.isEmpty() || value.value.size <= 2) {
            return ErrorResult2(ErrorInfo(ErrorModel()))
        }

        // A non-numeric coordinate throws NumberFormatException here, and it is not caught.
        val lat = value.value[0].toDouble()
        val lng = value.value[1].toDouble()
        val city = value.value[2]

        val savedLocations = database.globalAlertDao().insertLocation(
            SavedLocations(
                title = value.title,
                lat = lat,
                lng = lng,
                city = city
            )
        )

        // An empty result from the insert is reported as an error.
        return if (savedLocations.isNotEmpty()) {
            Success(true)
        } else {
            ErrorResult2(ErrorInfo(ErrorModel()))
        }
    }

    /**
     * Returns the observed feed itself; runIOTask only wraps obtaining it.
     */
    suspend fun loadAllLocations(): Result<SavedLocationsFeed> {
        val savedLocations = runIOTask({
            database.globalAlertDao().observeMyLocationList()
        }, dispatchers.io)
        return Success(savedLocations)
    }

    suspend fun saveLocation(value: SearchLocation): Result<Unit> {
        if (value.value.isEmpty() || value.value.size <= 2) {
            return ErrorResult2(ErrorInfo(ErrorModel()))
        }

        val lat = value.value[0].toDouble()
        val lng = value.value[1].toDouble()
        val city = value.value[2]

        // The row is matched by value.id. The update's outcome is not checked, so this path always
        // returns Success.
        database.globalAlertDao().updateLocation(
            SavedLocations(
                id = value.id,
                title = value.title,
                lat = lat,
                lng = lng,
                city = city
            )
        )

        return Success(Unit)
    }
}
