/*
 * Builds AppDatabase on a file named radar.db in the test application and round-trips rows through
 * its two DAOs. Each open() makes a new Room instance on the same file, so a second open reads
 * what the first wrote.
 */
package com.welrovan.android.radarhome.data.database

import androidx.room.Room
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.data.models.SavedLocations
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The radar home's Room database stores saved locations and weather alerts and reads them back. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "radar.db").build()

    @Test
    fun savedLocationsAreStoredSearchedAndUpdated() = runBlocking {
        val dao = open().savedLocationDao()
        val ids = dao.insertLocation(SavedLocations(key = "Paris", latitude = 48.85, longitude = 2.35, address = "Paris, FR"),
            SavedLocations(key = "Zurich", latitude = 47.37, longitude = 8.54, address = "Zurich, CH"))
        // Inserting two rows into an empty table returns their generated ids, 1 and 2, in
        // insertion order.
        assertEquals(listOf(1L, 2L), ids)
        // The update matches the row with id 2 and replaces its key with "Zürich".
        dao.updateLocation(SavedLocations(2, "Zürich", 47.37, 8.54, "Zurich, CH"))
        val reopened = open().savedLocationDao()
        assertEquals(listOf("Paris", "Zürich"), reopened.loadMyLocationList().map { it.key })
        // searchLocations takes a LIKE pattern with wildcards; "%par%" matches only Paris's
        // address.
        assertEquals(listOf("Paris, FR"), reopened.searchLocations("%par%").map { it.address })
    }

    @Test
    fun alertsAreStoredReadAndDeleted() = runBlocking {
        val dao = open().globalAlertDao()
        val alert = GlobalAlertEntity("a1", 1000L, "Alert", "Immediate", "Severe", "Likely", 2000L, 9000L,
            "Storm warning", "Strong winds", "Stay inside", 47.37, 8.54, "Zurich", false, "Europe/Zurich")
        dao.insert(alert)
        assertEquals(alert, dao.getAlertById("a1"))
        // deleteAlert returns how many rows it removed (1 here), and the lookup afterwards gives
        // null.
        assertEquals(1, dao.deleteAlert("a1"))
        assertNull(dao.getAlertById("a1"))
    }
}
