/*
 * Declares the Room database at schema version 2 over the SavedLocations and GlobalAlertEntity
 * tables. Room generates the implementation, and each abstract method returns one table's DAO.
 */
package com.welrovan.android.radarhome.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.data.models.SavedLocations
import jaltetix.GlobalAlertDao
import jaltetix.SavedLocationsDao

@Database(entities = [SavedLocations::class, GlobalAlertEntity::class], version = 2, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract fun savedLocationDao(): SavedLocationsDao
    abstract fun globalAlertDao(): GlobalAlertDao
}
