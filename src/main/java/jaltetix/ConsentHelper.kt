/*
 * Configures the consent manager SDK from two remote config values. The app name, launcher and
 * manager are kept in process-wide fields, and setup stops early when configuration is missing.
 */
package jaltetix

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import net.consentmanager.sdk.CmpManager
import net.consentmanager.sdk.consentlayer.model.CmpConfig

object ConsentHelper {
    @JvmField var cmpManager: CmpManager? = null
    private var consentView: CustomTabLauncher? = null
    @JvmField var appName: String? = null
    /** The drawer's loading dialog while the consent layer opens (NavigationDrawerClickListener). */
    @JvmField var dialog: AlertDialog? = null

    @JvmStatic
    fun initConsent(activity: Activity, app: String) {
        appName = app
        val domain = RemoteConfig.getString("cmp_domain")
        val id = RemoteConfig.getString("cmp_code_id")
        // appName is stored even when setup stops here, while cmpManager keeps its previous value,
        // which is null before the first full setup.
        if (domain.isEmpty() || id.isEmpty()) return

        consentView = CustomTabLauncher(activity)
        // CmpConfig is an object, so these assignments change shared settings rather than a fresh
        // instance.
        val cmpConfig = CmpConfig
        cmpConfig.domain = domain
        cmpConfig.appName = app
        cmpConfig.language = ""
        cmpConfig.id = id
        cmpConfig.debugMode = false // No detailed console output


        // Three separate ConsentCallback instances fill three listener slots, with nulls in the
        // others.
        cmpManager = CmpManager.createInstance(
            activity.applicationContext,
            cmpConfig,
            ConsentCallback(activity),
            null,
            ConsentCallback(activity),
            ConsentCallback(activity),
            null
        )


        cmpManager?.apply {
            hasConsent()
        }
    }
}
