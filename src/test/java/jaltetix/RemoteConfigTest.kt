/*
 * Checks that RemoteConfig reads typed values from the JSON file at RemoteConfig.file(), and that
 * it falls back to defaults for keys the file lacks or when the file is empty.
 */
package jaltetix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun valuesComeFromTheSettingsFileAndMissingKeysFromTheDefaults() {
        // The boolean is stored as the quoted string "true", so getBoolean has to accept a string
        // value.
        RemoteConfig.file().writeText("""{"push_firebase_events":"true","Platform_hotwords_expiry_timeout":30,"hotwords_title":"Trending"}""")
        assertEquals(true, RemoteConfig.getBoolean("push_firebase_events"))
        assertEquals(30, RemoteConfig.getInt("Platform_hotwords_expiry_timeout"))
        assertEquals("Trending", RemoteConfig.getString("hotwords_title"))
        assertEquals(false, RemoteConfig.isEnabled("enable_in_app_update"))
        // This key is not in the file, yet getConfig() still maps it, here to 0L.
        assertEquals(0L, RemoteConfig.getConfig().getValue("Search_OverFlow_Time_Frame"))
    }

    @Test
    fun anEmptySettingsFileAnswersTheDefaults() {
        RemoteConfig.file().writeText("")
        assertEquals("", RemoteConfig.getString("hotwords_title"))
        assertEquals(false, RemoteConfig.getBoolean("push_firebase_events"))
    }
}
