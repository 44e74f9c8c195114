/*
 * Checks that app startup fetches the install referrer once through WorkManager. installPlayStore
 * fakes the store package, its referrer service and intent filter, and binds a stub that answers
 * every request with the given referrer and fixed timestamps. The test initializes a test
 * WorkManager first, installs the fake store, then starts the startup provider, which enqueues
 * unique work. It polls that work until it finishes and checks the data store flag and the logged
 * analytics event.
 */
package ch.android.launcher.workers

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import jaltetix.AppComponents
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.google.firebase.analytics.FirebaseAnalytics

@RunWith(RobolectricTestRunner::class)
class PlayReferrerWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The Play Store's referrer service, as the device would have it. */
    private fun installPlayStore(referrer: String) {
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // The package must be installed and the service registered with the bind action's filter
        // so the service lookup finds it; bindService then returns the stub below.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = component.packageName; longVersionCode = 80837300
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(component, object : IGetInstallReferrerService.Stub() {
            // c is the stub's one request method; the timestamps are fixed small values, so only
            // the referrer string is asserted later.
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", referrer); putLong("referrer_click_timestamp_seconds", 1L)
                putLong("install_begin_timestamp_seconds", 2L)
            }
        })
    }

    @Test
    fun appStartFetchesInstallReferrerOnce() {
        // The test WorkManager must exist before the startup provider runs, so the work the
        // provider enqueues lands in it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build())
        installPlayStore("utm_source=test_campaign")
        // Creating the startup provider runs the app's startup initializers, which is what
        // enqueues the PlayReferrerWorker unique work.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.weatherradarhome.weather.forecast.live.radar.aqi.android.androidx-startup")
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("PlayReferrerWorker") }
        // single() fails if the unique name holds no work or more than one entry, which is how the
        // test checks the fetch is queued once.
        var state = work().get().single().state
        // Up to 250 rounds of 20 ms, about five seconds; idling the main looper lets posted
        // callbacks run, and the loop exits as soon as the state is finished.
        for (i in 1..250) {
            ShadowLooper.idleMainLooper()
            state = work().get().single().state
            if (state.isFinished) break
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // One more idle runs anything posted after the work finished, before the flag is read.
        ShadowLooper.idleMainLooper()
        assertTrue(AppComponents.get(app).dataStore.getBoolean("referre_processed", false))
        val events = FirebaseAnalytics.getInstance(app).file.readText()
        // The message argument prints the whole event log if the assertion fails.
        assertTrue(events, events.contains("\"event\":\"processing_play_referrer\",\"strvalue\":\"utm_source=test_campaign\""))
    }
}
