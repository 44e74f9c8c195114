package jaltetix

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigCompleteListenerTest {
    @Test
    fun appStartSubscribesToTheRemoteConfigsMessagingChannel() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.file().writeText("""{"launcher_fcm_channel": "launcher_news"}""")
        // After activation the listener subscribes; Firebase Messaging queues the topic operation in its store.
        // (Read through Firebase's own context: the FirebaseApp is made once per test JVM.)
        val firebase = com.google.firebase.FirebaseApp.getInstance().applicationContext
        val queue = { firebase.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "").orEmpty() }
        for (i in 1..250) { shadowOf(Looper.getMainLooper()).idle(); if (queue().contains("S!launcher_news")) break; Thread.sleep(20) }
        assertTrue(queue(), queue().contains("S!launcher_news"))
    }
}
