package jaltetix

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

class DatabaseCounterTask(val owner: AnalyticsReporter, val cacheKey: String) {
    suspend fun run() {
        val dao = owner.taskHolder.payload as AnalyticsEventDaoImpl
        val entity = AnalyticsEventEntity(0L, cacheKey)
        CoroutinesRoom.execute(dao.database as RoomDatabase, true, RoomDaoCallable(0, dao, entity))
        // The counter grows only after the insert returns, so a failed insert leaves it unchanged.
        owner.eventCounter.getAndIncrement()
    }
}
