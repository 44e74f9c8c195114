package ch.android.launcher

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

/**
 * Asks for the permissions in its intent ("permissions", "permissionRequestCode") and sends the
 * grant results to the intent's "callback" receiver (LauncherHelper.requestPermissions starts it).
 */
class BlankActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            requestPermissions(intent.getStringArrayExtra("permissions") ?: emptyArray(), intent.getIntExtra("permissionRequestCode", 0))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<ResultReceiver>("callback")?.send(requestCode, Bundle().apply { putIntArray("grantResults", grantResults) })
        finish()
    }
}
