/*
 * Shows as a switch whether Sesame is the selected search provider, and writes the provider
 * preference directly when the switch is toggled.
 */
package ch.android.launcher.sesame.preferences

import android.content.Context
import android.util.AttributeSet
import ch.android.launcher.preferences.StyledSwitchPreferenceCompat
import com.android.launcher3.R
import jaltetix.SearchProviderUtils
import jaltetix.ViewUtils2

class SesameSearchUpsellPreference(
    context: Context,
    attrs: AttributeSet?
) : StyledSwitchPreferenceCompat(context, attrs) {

    val prefs = ViewUtils2.getPrefs(context)

    init {
        isPersistent = false
        // Calls super.setChecked to bypass the override, which would otherwise rewrite the
        // provider during construction.
        super.setChecked(prefs.searchProvider == SearchProviderUtils.SESAME_PROVIDER)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        // Unchecking never restores an earlier provider; it always sets the configured default
        // string.
        val providerValue = when {
            checked -> SearchProviderUtils.SESAME_PROVIDER
            else -> context.resources.getString(R.string.config_default_search_provider)
        }
        prefs.searchProvider = providerValue
    }
}
