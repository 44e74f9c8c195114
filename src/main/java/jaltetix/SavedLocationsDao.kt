/*
 * Reads and writes the SavedLocations table through Room. One-shot reads and the LIKE search share
 * the private query helper, which runs the select on Room's executor and maps rows with readAll.
 * The flow reruns the same select whenever the table changes. Inserts and updates run inside a
 * transaction.
 */
package jaltetix

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.welrovan.android.radarhome.data.models.SavedLocations
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of table SavedLocations, written as Room's compiler would generate it (the compiler
 * does not run in this build).
 */
class SavedLocationsDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = RoomEntityInserter(this, database, 2)
    @JvmField val updateAdapter = object : EntityDeletionOrUpdateAdapter<SavedLocations>(database) {
        override fun createQuery() =
            "UPDATE OR ABORT `SavedLocations` SET `id` = ?,`key` = ?,`latitude` = ?,`longitude` = ?,`address` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: SavedLocations) {
            insertAdapter.bind(statement, entity)
            // Binds the WHERE `id` placeholder, the sixth, to the entity's own id, after the
            // inserter's bind has filled the values before it.
            statement.bindLong(6, entity.id.toLong())
        }
    }

    suspend fun loadMyLocationList(): List<SavedLocations> =
        query(RoomSQLiteQuery.acquire("SELECT * FROM SavedLocations", 0))

    /** The saved locations as a flow that emits again whenever the table changes. */
    fun observeMyLocationList(): Flow<List<SavedLocations>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SavedLocations", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("SavedLocations"), Callable {
            roomQuery(database, query, false, null).use { it.readAll() }
        })
    }

    /**
     * The pattern is used as given, so callers add wildcards: "Ber%" matches keys starting with
     * Ber, while "Ber" matches only that key, in any ASCII case.
     */
    suspend fun searchLocations(pattern: String): List<SavedLocations> =
        query(RoomSQLiteQuery.acquire("SELECT * FROM SavedLocations WHERE `key` LIKE ?", 1).apply { bindString(1, pattern) })

    suspend fun insertLocation(vararg locations: SavedLocations): List<Long> =
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insertAndReturnIdsList(locations).map { it as Long } })

    /**
     * Returns the number of rows changed, so an id matching no row gives 0; OR ABORT makes a
     * constraint conflict fail the statement.
     */
    suspend fun updateLocation(location: SavedLocations): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handle(location) })

    /**
     * The cancellation signal lets a cancelled coroutine stop the running query, and the acquired
     * query is released once its rows are read.
     */
    private suspend fun query(query: RoomSQLiteQuery): List<SavedLocations> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            roomQuery(database, query, false, null).use { it.readAll() }.also { query.release() }
        })

    /**
     * Reads every remaining row into a list, which is empty when the cursor has none; a missing
     * column throws.
     */
    private fun Cursor.readAll(): List<SavedLocations> = buildList {
        while (moveToNext()) {
            add(SavedLocations(getInt(getColumnIndexOrThrow("id")), getString(getColumnIndexOrThrow("key")),
                getDouble(getColumnIndexOrThrow("latitude")), getDouble(getColumnIndexOrThrow("longitude")),
                getString(getColumnIndexOrThrow("address"))))
        }
    }
}
