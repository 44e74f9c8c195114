/*
 * Shows the SesameFrontend version as its summary, read once at construction. On click it opens
 * the Sesame integration config screen, but only when SearchProviderUtils.isAvailable returns
 * true; otherwise the click does nothing beyond the base behaviour.
 */
package ch.android.launcher.sesame.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import ninja.sesame.lib.bridge.v1.SesameFrontend
import jaltetix.SearchProviderUtils

class SesameVersionPreference(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs) {

    init {
        summary = SesameFrontend.getVersion()
    }

    override fun onClick() {
        super.onClick()
        if (SearchProviderUtils.isAvailable(context)) {
            val intent = SesameFrontend.createConfigIntegrationIntent()
            context.startActivity(intent)
        }
    }
}
