/*
 * Reads and writes the global_alert table through Room. Inserts go through a RoomEntityInserter,
 * and deletes compile their statement directly. Reads acquire a RoomSQLiteQuery and hand it to
 * GlobalAlertQueryCallable, whose last argument picks the result: 0 is cast to one entity, 1 to a
 * list. Writes run with the transaction flag true; reads pass false plus a cancellation signal.
 */
package jaltetix

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import java.util.concurrent.Callable

/**
 * Room DAO of table global_alert, written as Room's compiler would generate it (the compiler does
 * not run in this build); its reads run the generated `GlobalAlertQueryCallable`.
 */
class GlobalAlertDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = RoomEntityInserter(this, db, 1)

    suspend fun insert(alert: GlobalAlertEntity): Long =
        CoroutinesRoom.execute(db, true, Callable { insertAdapter.insertAndReturnId(alert) })

    suspend fun insertAll(vararg alerts: GlobalAlertEntity): List<Long> =
        CoroutinesRoom.execute(db, true, Callable { insertAdapter.insertAndReturnIdsList(alerts).map { it as Long } })

    suspend fun getAlertById(id: String?): GlobalAlertEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM global_alert WHERE id = ?", 1)
        // A null id binds SQL NULL, and "id = NULL" matches no row.
        if (id == null) query.bindNull(1) else query.bindString(1, id)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), GlobalAlertQueryCallable(this, query, 0)) as GlobalAlertEntity?
    }

    suspend fun deleteAlert(id: String): Int = CoroutinesRoom.execute(db, true, Callable {
        // executeUpdateDelete returns the number of rows removed, so 0 means no alert had that id.
        db.compileStatement("DELETE FROM global_alert WHERE id = ?").run { bindString(1, id); executeUpdateDelete() }
    })

    suspend fun getAllAlerts(): List<GlobalAlertEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM global_alert", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), GlobalAlertQueryCallable(this, query, 1)) as List<GlobalAlertEntity>
    }
}
