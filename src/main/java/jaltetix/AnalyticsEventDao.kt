package jaltetix

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/** Room's DAO of the analytics event store (table AnalyticsEventEntity), as its compiler would generate it. */
class AnalyticsEventDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = RoomEntityInserter(this, database, 0)

    /** Queues one event; answers its row id. */
    fun insert(entity: AnalyticsEventEntity): Long = database.runInTransaction<Long> { insertAdapter.insertAndReturnId(entity) }

    /** The oldest queued events, at most [limit]. */
    fun getEvents(limit: Int): List<AnalyticsEventEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AnalyticsEventEntity ORDER BY id LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        val events = ArrayList<AnalyticsEventEntity>()
        database.query(query).use { c -> while (c.moveToNext()) events.add(AnalyticsEventEntity(c.getLong(0), c.getString(1))) }
        query.release()
        return events
    }

    /** Deletes the events of [ids]; answers how many rows went. */
    fun delete(ids: List<Long>): Int {
        val sql = "DELETE FROM AnalyticsEventEntity WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
        val statement = database.compileStatement(sql)
        ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
        return database.runInTransaction<Int> { statement.executeUpdateDelete() }
    }

    fun count(): Int = database.query(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AnalyticsEventEntity", 0))
        .use { if (it.moveToFirst()) it.getInt(0) else 0 }
}
