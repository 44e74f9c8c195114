/*
 * Inserts an event entity for the cache key through the owner's DAO, then increments the owner's
 * event counter.
 */
package jaltetix

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

class DatabaseCounterTask(val owner: AnalyticsReporter, val cacheKey: String) {
    suspend fun run() {
        val dao = owner.taskHolder
        val entity = AnalyticsEventEntity(0L, cacheKey)
        dao.insert(entity)
        owner.eventCounter.getAndIncrement()
    }
}
