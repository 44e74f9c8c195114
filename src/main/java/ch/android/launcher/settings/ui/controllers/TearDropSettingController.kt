/*
 * A settings item for the teardrop toggle, built like the notch controller. A change goes to
 * LauncherPrefs.tearDropEnabled. A click sets a has-interacted flag and then logs a
 * Homescreen_Settings_Tab_Item_Used analytics event tagged Newsfeed Teardrop.
 */
package ch.android.launcher.settings.ui.controllers

import android.content.Context

import androidx.annotation.Keep
import androidx.preference.Preference

import com.welrovan.android.model.CustomAnalyticsEvent

import jaltetix.Analytics
import jaltetix.AppPreferences
import jaltetix.LauncherPrefs
import jaltetix.PreferenceItem

@Keep
class TearDropSettingController(context: Context) : PreferenceItem(context) {

    /**
     * A non-Boolean newValue makes the cast throw ClassCastException; true lets the preference
     * keep the new value.
     */
    var changeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        LauncherPrefs.getInstance(context).tearDropEnabled = newValue as Boolean
        true
    }

    var clickListener = Preference.OnPreferenceClickListener {
        AppPreferences.getInstance(context).store.putBoolean(
            "has_user_interacted_with_teardrop_setting", true
        )

        // apply passes the built event to Analytics.logEvent; the event it returns is not used.
        CustomAnalyticsEvent.Event
            .newEvent("Homescreen_Settings_Tab_Item_Used")
            .addProperty("strvalue", "Newsfeed Teardrop")
            .apply { Analytics.logEvent(this) }
        true
    }

    override fun getOnClick() = clickListener

}
