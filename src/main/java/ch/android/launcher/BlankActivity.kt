package ch.android.launcher

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

/**
 * Asks for the permissions in its intent ("permissions", "permissionRequestCode") and sends the
 * grant results to the intent's "callback" receiver (LauncherHelper.requestPermissions starts it);
 * or starts the intent's "intent" for a result ("requestCode") and sends the result code and its data
 * ("data") there (the icon editor, ActionClickListener kind 25).
 */
class BlankActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<android.content.Intent>("intent")
        if (savedInstanceState == null && target != null) {
            startActivityForResult(target, intent.getIntExtra("requestCode", 0))
        } else if (savedInstanceState == null) {
            requestPermissions(intent.getStringArrayExtra("permissions") ?: emptyArray(), intent.getIntExtra("permissionRequestCode", 0))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<ResultReceiver>("callback")?.send(requestCode, Bundle().apply { putIntArray("grantResults", grantResults) })
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<ResultReceiver>("callback")?.send(resultCode, Bundle().apply { putParcelable("data", data) })
        finish()
    }
}
