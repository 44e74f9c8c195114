package jaltetix

import android.content.Context
import ninja.sesame.lib.bridge.v1.SesameFrontend

/** The Sesame search integration: its provider name in pref_globalSearchProvider, and whether the Sesame app is installed. */
object SearchProviderUtils {
    const val SESAME_PROVIDER = "ch.android.launcher.globalsearch.providers.SesameSearchProvider"

    @JvmStatic
    fun isAvailable(context: Context) = context.packageManager.getLaunchIntentForPackage(SesameFrontend.PACKAGE) != null
}
