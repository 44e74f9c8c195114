/*
 * A settings item for the notch toggle: a change is written to LauncherPrefs.notchEnabled, and a
 * click records in AppPreferences that the user has interacted with the setting.
 */
package ch.android.launcher.settings.ui.controllers

import android.content.Context

import androidx.annotation.Keep
import androidx.preference.Preference

import jaltetix.AppPreferences
import jaltetix.LauncherPrefs
import jaltetix.PreferenceItem

@Keep
class NotchSettingController(context: Context) : PreferenceItem(context) {

    /**
     * Casts newValue to Boolean, so it only suits a boolean preference; returning true accepts the
     * new value.
     */
    var changeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        LauncherPrefs.getInstance(context).notchEnabled = newValue as Boolean
        true
    }

    var clickListener = Preference.OnPreferenceClickListener {
        AppPreferences.getInstance(context).store.putBoolean(
            "has_user_interacted_with_notch_setting",
            true
        )
        true
    }

    /**
     * Only the click listener is returned here; changeListener is not wired up by this class.
     */
    override fun getOnClick() = clickListener

}
