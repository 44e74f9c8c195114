package ch.android.launcher.fake_launcher

import android.app.Activity
import android.os.Bundle

/**
 * A second home entry, enabled only while the chooser prompt starts the home intent, so the system shows its home
 * chooser; opened, it just closes.
 */
class FakeLauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
