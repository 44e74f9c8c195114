package jaltetix

import android.content.Context
import ninja.sesame.lib.bridge.v1.SesameFrontend

/** The Sesame search integration: its provider name in pref_globalSearchProvider, and whether the Sesame app is installed. */
object SearchProviderUtils {
    const val SESAME_PROVIDER = "ch.android.launcher.globalsearch.providers.SesameSearchProvider"

    /** Turns the Sesame integration on or off (DispatchFunction2 kind 7, the integration switch). */
    fun enable(context: Context) = SesameFrontend.setIntegrationState(context, true)

    fun disable(context: Context) = SesameFrontend.setIntegrationState(context, false)

    @JvmStatic
    fun isAvailable(context: Context) = context.packageManager.getLaunchIntentForPackage(SesameFrontend.PACKAGE) != null
}
