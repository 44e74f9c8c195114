/*
 * Looks up saved locations whose key equals the search location's title and whose address equals
 * its subtitle. It runs the bound query through Room's coroutine executor and turns each row into
 * a SearchLocation.
 */
package jaltetix

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.welrovan.android.radarhome.domain.models.SearchLocation

class SearchLocationsCoroutine(
    private val holder: LocationRepository, 
    private val location: SearchLocation
) {
    suspend fun run(): List<SearchLocation> {
        val dao = holder.database.savedLocationsDao()
        val title = location.title
        val subTitle = location.subTitle
        val sql = "SELECT * FROM SavedLocations where `key` = ? AND address = ?"
        val count = 2
        val statement = RoomSQLiteQuery.acquire(sql, count)
        
        var index = 1
        // Parameters bind from index 1; a null title or subtitle binds SQL NULL, and because key =
        // NULL is never true in SQL, such a search returns no rows.
        if (title == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, title)
        }
        index++
        if (subTitle == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, subTitle)
        }

        val signal = DBUtil.createCancellationSignal()
        // Runs outside a transaction, with a cancellation signal so that cancelling the coroutine
        // can abort the query.
        val query = CoroutinesRoom.execute(
            dao.db, 
            false, 
            signal, 
            SavedLocationsCallable(dao, statement, 2)
        )
        // Each result takes the row's id but keeps the search location's key, and its details list
        // holds latitude, longitude and address in that order.
        return query.map { item ->
            SearchLocation(item.id, location.key, arrayListOf(item.latitude.toString(), item.longitude.toString(), item.address))
        }
    }
}
