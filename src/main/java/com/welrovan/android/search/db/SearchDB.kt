/*
 * Room database for search history entity rows at schema version 2, with access through searchDao.
 */
package com.welrovan.android.search.db

import androidx.room.Database
import androidx.room.RoomDatabase
import jaltetix.BaseMarker
import jaltetix.SearchHistoryEntity

@Database(
    entities = [
        SearchHistoryEntity::class
    ], version = 2, exportSchema = true
)
abstract class SearchDB : RoomDatabase() {
    abstract fun searchDao(): BaseMarker
}
