package ch.android.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jaltetix.SwitchSupplier

/**
 * The launcher app's own entry in other launchers' app lists (the drawer hides it, AllAppsLoaderTask):
 * it opens this launcher's home screen. Written from SwitchSupplier case 0 (its preferences, made on
 * first use).
 */
class AppStartupActivity : AppCompatActivity() {
    val prefs by lazy(SwitchSupplier(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    companion object {
        @JvmField
        val defaultMode = 0
    }
}
