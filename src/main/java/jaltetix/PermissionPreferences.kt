package jaltetix

import android.content.Context
import com.android.launcher3.Utilities
import kotlin.reflect.KProperty

/**
 * The runtime permissions the user has answered: the granted ones and the denied ones, each a
 * string set in the launcher's settings (SwitchCallback case 10 adds an answer).
 */
class PermissionPreferences(context: Context) {
    @JvmField val grantedStore = SetStore(context, "pref_grantedPermissions")
    @JvmField val deniedStore = SetStore(context, "pref_deniedPermissions")

    val grantedPermissions: Set<String> get() = grantedStore.get(propertyDelegates[0])
    val deniedPermissions: Set<String> get() = deniedStore.get(propertyDelegates[1])

    /** One stored string set. */
    class SetStore(context: Context, private val key: String) {
        private val prefs = Utilities.getPrefs(context)

        fun get(property: KProperty<*>): Set<String> = prefs.getStringSet(key, null) ?: emptySet()

        fun set(property: KProperty<*>, value: Set<String>) {
            prefs.edit().putStringSet(key, value).apply()
        }
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<*>> =
            arrayOf(PermissionPreferences::grantedPermissions, PermissionPreferences::deniedPermissions)
    }
}
