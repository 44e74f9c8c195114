package jaltetix

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** An upgrade of the analytics event store from [start] to [end]: the queued-pixel table exists afterwards. */
class EventMigration(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(db: SupportSQLiteDatabase) =
        db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pixel` TEXT)")
}
