/*
 * Reads every SavedLocations row through Room's coroutine executor and turns each row into a
 * SearchLocation.
 */
package jaltetix

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.welrovan.android.radarhome.data.models.SavedLocations
import com.welrovan.android.radarhome.domain.models.SearchLocation

internal suspend fun loadSavedLocations(owner: LocationRepository): List<SearchLocation> {
    val dao = owner.database.savedLocationsDao()
    // The query takes no bind arguments, so the argument count is 0.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM SavedLocations", 0)
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    val signal: CancellationSignal = DBUtil.createCancellationSignal()
    val savedLocations: List<SavedLocations> =
        CoroutinesRoom.execute(dao.db as RoomDatabase, false, signal, SavedLocationsCallable(dao, query, 0))

    // Each row's fields are packed in order as latitude and longitude strings, then the address.
    return savedLocations.map {
        SearchLocation(
            it.id,
            it.key,
            arrayListOf(it.latitude.toString(), it.longitude.toString(), it.address)
        )
    }
}
