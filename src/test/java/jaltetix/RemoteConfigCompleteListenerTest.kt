package jaltetix

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Its own sandbox (the instrumented package): Firebase keeps its app, messaging and topic store in statics, made
// once per sandbox with the first test's application.
@Config(instrumentedPackages = ["com.google.firebase.messaging"])
@RunWith(RobolectricTestRunner::class)
class RemoteConfigCompleteListenerTest {
    @Test
    fun appStartSubscribesToTheRemoteConfigsMessagingChannel() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp and the topics store are static: an earlier test's app holds them, so this test's app gets its own.
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches").apply { isAccessible = true }.invoke(null)
        com.google.firebase.FirebaseApp.initializeApp(app)
        RemoteConfig.file().writeText("""{"launcher_fcm_channel": "launcher_news"}""")
        // The app's own start fetched before the file was written; start again as the app does.
        AppStartup(app as ch.android.launcher.LawnchairApp).start()
        // After activation the listener subscribes; Firebase Messaging queues the topic operation in its store.
        val queue = { app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "").orEmpty() }
        for (i in 1..750) { shadowOf(Looper.getMainLooper()).idle(); if (queue().contains("S!launcher_news")) break; Thread.sleep(20) }
        assertTrue(queue(), queue().contains("S!launcher_news"))
    }
}
