/*
 * Shows a switch for the Sesame integration whose checked state lives in SesameFrontend, not in
 * the preference store. The lazy enabledState flag picks between two modes. When it is false, the
 * row shows the upsell summary, greys out its switch, disables its dependents and sends clicks to
 * a market listing. When it is true, clicks toggle the integration. onResume reloads the state
 * from SesameFrontend and recomputes the summary.
 */
package ch.android.launcher.sesame.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceViewHolder
import ch.android.launcher.preferences.StyledSwitchPreferenceCompat
import com.android.launcher3.R
import com.android.launcher3.util.PackageManagerHelper
import ninja.sesame.lib.bridge.v1.SesameFrontend
import jaltetix.LazyFactory
import jaltetix.PreferenceMarker
import jaltetix.ViewUtils2

class SesameIntegrationPreference(
    context: Context,
    attrs: AttributeSet?
) : StyledSwitchPreferenceCompat(context, attrs), PreferenceMarker {

    /**
     * Read only through isSesameEnabled, which casts its value to Boolean.
     */
    val enabledState = LazyFactory.create(context, 20)

    private fun isSesameEnabled() = enabledState.value as Boolean

    init {
        // Not persisted, because the stored value is owned by SesameFrontend.
        isPersistent = false
        if (!isSesameEnabled()) {
            refreshSummary()
        } else {

        // Uses super.setChecked so that loading the current state does not write it back through
        // the override below.
        super.setChecked(SesameFrontend.getIntegrationState(context))
        refreshSummary()
        }
    }

    override fun onClick() {
        when {
            isSesameEnabled() -> super.onClick()
            else -> {
                context.startActivity(
                    PackageManagerHelper(context).getMarketIntent("ninja.sesame.app.edge")
                )
            }
        }
    }

    /**
     * Only forwards the new state to SesameFrontend; the switch and summary pick it up again in
     * onResume.
     */
    override fun setChecked(checked: Boolean) {
        SesameFrontend.setIntegrationState(context, checked)
    }

    private fun refreshSummary() {
        val summaryId = when {
            !isSesameEnabled() -> R.string.sesame_upsell
            isChecked -> R.string.pref_sesame_enabled
            else -> R.string.pref_sesame_disabled
        }
        summary = context.getString(summaryId)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        if (!isSesameEnabled()) {
            holder.findViewById(androidx.preference.R.id.switchWidget)?.let { ViewUtils2.setViewEnabled(it, false) }
        }
    }

    override fun shouldDisableDependents(): Boolean {
        return !isSesameEnabled() || super.shouldDisableDependents()
    }

    override fun onResume() {
        super.setChecked(SesameFrontend.getIntegrationState(context))
        refreshSummary()
    }
}
