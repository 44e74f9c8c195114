/*
 * A settings item whose visibility follows the showLawnstep feature flag and whose click is
 * blocked with a toast unless TouchInteractionService.o0 is true.
 */
package ch.android.launcher.settings.ui.controllers

import android.content.Context
import android.widget.Toast

import androidx.annotation.Keep
import androidx.preference.Preference

import com.android.launcher3.R
import com.android.quickstep.TouchInteractionService

import jaltetix.FeatureConfig
import jaltetix.PreferenceItem

@Keep
class LawnstepController(context: Context) : PreferenceItem(context) {
    /**
     * Read once at construction, so a later change to the flag does not change what isVisible
     * returns for this instance.
     */
    private val showLawnstep: Boolean = FeatureConfig.getInstance(context).showLawnstep.value
    override fun isVisible() = showLawnstep

    // Consumes the click and warns while the recents service is not connected
    override fun getOnClick() = Preference.OnPreferenceClickListener {
        if (!TouchInteractionService.o0) {
            Toast.makeText(context, R.string.recents_not_connected, Toast.LENGTH_LONG)
                    .show()
            // Returning true marks the click as handled, so the preference's default action is
            // skipped; false lets it run.
            true
        } else {
            false
        }
    }
}
