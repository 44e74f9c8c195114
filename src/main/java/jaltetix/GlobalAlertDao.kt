package jaltetix

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import java.util.concurrent.Callable

/**
 * Room DAO of table global_alert, written as Room's compiler would generate it (the compiler does
 * not run in this build).
 */
class GlobalAlertDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = RoomEntityInserter(this, db, 1)

    suspend fun insert(alert: GlobalAlertEntity): Long =
        CoroutinesRoom.execute(db, true, Callable { insertAdapter.insertAndReturnId(alert) })

    suspend fun insertAll(vararg alerts: GlobalAlertEntity): List<Long> =
        CoroutinesRoom.execute(db, true, Callable { insertAdapter.insertAndReturnIdsList(alerts).map { it as Long } })

    suspend fun getAlertById(id: String?): GlobalAlertEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM global_alert WHERE id = ?", 1)
        if (id == null) query.bindNull(1) else query.bindString(1, id)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            roomQuery(db, query, false, null).use { if (it.moveToFirst()) it.read() else null }.also { query.release() }
        })
    }

    suspend fun deleteAlert(id: String): Int = CoroutinesRoom.execute(db, true, Callable {
        db.compileStatement("DELETE FROM global_alert WHERE id = ?").run { bindString(1, id); executeUpdateDelete() }
    })

    suspend fun getAllAlerts(): List<GlobalAlertEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM global_alert", 0)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            roomQuery(db, query, false, null).use { c -> buildList { while (c.moveToNext()) add(c.read()) } }.also { query.release() }
        })
    }

    private fun Cursor.read() = GlobalAlertEntity(
        getString(getColumnIndexOrThrow("id")), getLong(getColumnIndexOrThrow("date")),
        getString(getColumnIndexOrThrow("msgType")), getString(getColumnIndexOrThrow("urgency")),
        getString(getColumnIndexOrThrow("severity")), getString(getColumnIndexOrThrow("certainty")),
        getLong(getColumnIndexOrThrow("start")), getLong(getColumnIndexOrThrow("end")),
        getString(getColumnIndexOrThrow("headline")), getString(getColumnIndexOrThrow("description")),
        getString(getColumnIndexOrThrow("instruction")), getDouble(getColumnIndexOrThrow("latitude")),
        getDouble(getColumnIndexOrThrow("longitude")), getString(getColumnIndexOrThrow("city")),
        getInt(getColumnIndexOrThrow("visited")) != 0, getString(getColumnIndexOrThrow("timeZone")))
}
