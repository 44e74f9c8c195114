package ch.android.launcher.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.Preference
import jaltetix.LauncherSmartspaceRegistry

/** The smartspace's event providers; its summary lists them (SwitchSupplier case 28 reloads it). */
class SmartspaceEventProvidersPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    fun reload() {
        summary = LauncherSmartspaceRegistry.getProviderClassNames(context)
            .joinToString(", ") { it!!.substringAfterLast('.') }
    }
}

/** The smartspace's widget provider choice (SwitchSupplier's default case reads its key). */
class SmartspaceProviderPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs)
