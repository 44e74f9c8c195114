/*
 * A dialog preference for the feed provider whose icon and summary follow the chosen app. While
 * attached, it listens for changes to "pref_feedProvider". Each change recomputes visibility from
 * FeedProviderController and reloads the provider list to find the selected entry.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import ch.android.launcher.settings.ui.controllers.FeedProviderController
import com.android.launcher3.R
import jaltetix.FeedAware
import jaltetix.ThemeOption
import jaltetix.LauncherHelper
import jaltetix.LawnchairPrefs
import jaltetix.ViewUtils2

class FeedProviderPreference(context: Context, attrs: AttributeSet? = null) :
        DialogPreference(context, attrs), FeedAware {
    private val prefs = ViewUtils2.getPrefs(context)

    init {
        layoutResource = R.layout.pref_with_preview_icon
        dialogLayoutResource = R.layout.pref_dialog_icon_pack
    }

    override fun onAttached() {
        super.onAttached()
        // Paired with the removal in onDetached, so a detached row receives no updates.
        prefs.addOnPreferenceChangeListener(this, "pref_feedProvider")
    }

    override fun onDetached() {
        super.onDetached()
        prefs.removeOnPreferenceChangeListener(this, "pref_feedProvider")
    }

    /**
     * Ignores the key, prefs and force arguments; every notification recomputes all three fields.
     */
    override fun onValueChanged(key: String, prefs: LawnchairPrefs, force: Boolean) {
        isVisible = FeedProviderController(context).isVisible
        icon = selectedProvider.icon
        summary = selectedProvider.name
    }

    private val selectedProvider: ThemeOption
        get() {
            val apps = LauncherHelper.loadAppsWithTheme(context)
            // A package name with no match falls back to the first loaded app, so the list must
            // hold at least one entry.
            return apps.firstOrNull { it.packageName == prefs.feedProvider }
                ?: LauncherHelper.loadAppsWithTheme(context)[0]
        }
}
