/*
 * Room database declaration for the stored analytics events. It holds one entity table at schema
 * version 5, and the companion holds the migrations.
 */
package com.lorrovia.app.android.analytics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import jaltetix.AnalyticsEventDao
import jaltetix.AnalyticsEventEntity
import jaltetix.EventMigration

/** The app's own analytics event store: the pixels waiting to be sent (table AnalyticsEventEntity). */
@Database(entities = [AnalyticsEventEntity::class], version = 5, exportSchema = false)
abstract class EventDatabase : RoomDatabase() {
    /**
     * Room supplies the body, and the data-access object it returns is the only way the event
     * table is reached.
     */
    abstract fun eventDao(): AnalyticsEventDao

    companion object {
        /**
         * These are built from the int pairs 1-2, 2-3, 3-4 and 4-5, plus 1-5 directly, and none of
         * them passes the declared version 5.
         */
        @JvmField val firstMigration = EventMigration(1, 2)
        @JvmField val secondMigration = EventMigration(2, 3)
        @JvmField val thirdMigration = EventMigration(3, 4)
        @JvmField val fourthMigration = EventMigration(4, 5)
        @JvmField val fifthMigration = EventMigration(1, 5)
    }
}
