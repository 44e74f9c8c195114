package jaltetix

import android.app.Activity
import android.content.Intent

/** Restarts the home screen after a restore (written from RestoreBackupTask, which posts kind 1). */
class RestartRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        activity.startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setPackage(activity.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finishAffinity()
    }
}
