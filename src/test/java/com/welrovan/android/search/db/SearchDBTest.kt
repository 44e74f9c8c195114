/*
 * Stores three searches with times 100, 200 and 300 and queries the search DAO by prefix and
 * limit, running on the IO dispatcher rather than the test's main thread.
 */
package com.welrovan.android.search.db

import androidx.room.Room
import jaltetix.AppRoomDao
import jaltetix.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search history database keeps recent searches, newest first, found by their beginning. */
@RunWith(RobolectricTestRunner::class)
class SearchDBTest {
    @Test
    fun recentSearchesAreStoredAndFound() = runBlocking(Dispatchers.IO) {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SearchDB::class.java, "search_db")
            .fallbackToDestructiveMigration().build()
        val dao = db.searchDao()
        listOf("weather zurich" to 100L, "news" to 200L, "weather paris" to 300L)
            .forEach { (text, time) -> dao.insertSearchHistory(SearchHistoryEntity(text, time)) }
        // "wea" matches the two weather entries, ordered by time with the newest first: paris
        // (300), then zurich (100).
        assertEquals(listOf("weather paris", "weather zurich"), dao.search("wea", 5).map { it.searchText })
        // An empty prefix matches everything, and the limit of 2 keeps the two newest: paris (300)
        // and news (200).
        assertEquals(listOf("weather paris", "news"), dao.search("", 2).map { it.searchText })
    }
}
