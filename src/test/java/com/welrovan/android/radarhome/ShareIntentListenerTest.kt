/*
 * Sends the broadcast PendingIntent aimed at ShareIntentListener, as a share chooser does once a
 * target is chosen, and checks that the receiver sets the is_weather_data_shared preference.
 */
package com.welrovan.android.radarhome

import android.app.PendingIntent
import android.content.Intent
import androidx.preference.PreferenceManager
import com.welrovan.android.radarhome.presentation.receivers.ShareIntentListener
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The share chooser's callback (the PendingIntent the weather share sheet builds) marks the weather as shared. */
@RunWith(RobolectricTestRunner::class)
class ShareIntentListenerTest {
    @Test
    fun chooserCallbackMarksWeatherShared() {
        val app = RuntimeEnvironment.getApplication()
        val callback = PendingIntent.getBroadcast(app, 0, Intent(app, ShareIntentListener::class.java), PendingIntent.FLAG_IMMUTABLE)
        // The fill-in intent carries the chosen component as a string; the receiver runs when the
        // main looper is idled.
        callback.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, "com.example.mail/.Compose"))
        ShadowLooper.idleMainLooper()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_weather_data_shared", false))
    }
}
