package jaltetix

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherSettings

/** Launcher switches kept in the launcher's settings file (the settings screen's), under the keys of their settings. */
class LauncherPrefs private constructor(private val prefs: SharedPreferences) {
    var notchEnabled: Boolean
        get() = prefs.getBoolean(PREF_NOTCH, false)
        set(value) = prefs.edit().putBoolean(PREF_NOTCH, value).apply()

    var tearDropEnabled: Boolean
        get() = prefs.getBoolean(PREF_TEAR_DROP, false)
        set(value) = prefs.edit().putBoolean(PREF_TEAR_DROP, value).apply()

    var dockSearchEnabled: Boolean
        get() = prefs.getBoolean(PREF_DOCK_SEARCH, false)
        set(value) = prefs.edit().putBoolean(PREF_DOCK_SEARCH, value).apply()

    /** Raised while the settings menu flips a switch (DispatchCallback's menu click). */
    @JvmField var suppressChangeEvents = false

    /** The fools-mode switch the settings menu toggles. */
    @JvmField val foolsModeDelegate = PrefDelegate(prefs, "pref_fools_mode")

    companion object {
        const val PREF_DOCK_SEARCH = "pref_dock_search_enabled"

        /** The delegated settings by the first commit's index (113 is the fools mode; the delegate needs no property). */
        @JvmField val PROPERTIES = arrayOfNulls<kotlin.reflect.KProperty<*>>(114)

        /** The long-press menu (help, reset) is offered on apps, on the home screen and in the drawer. */
        @JvmStatic
        fun isLongPressMenuSupported(context: Context, item: ItemInfo) = item.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION

        /** A popular-app shortcut that the home screen added (its intent carries "icon_padding"). */
        @JvmStatic
        fun isPopularAppShortcut(context: Context, item: ItemInfo) = item.intent?.hasExtra("icon_padding") == true

        @JvmStatic
        fun getItemLabel(item: ItemInfo): String = item.title?.toString() ?: ""

        const val PREF_NOTCH = "pref_notch_enabled"
        const val PREF_TEAR_DROP = "pref_tear_drop_enabled"

        @JvmStatic
        fun getInstance(context: Context) = LauncherPrefs(com.android.launcher3.Utilities.getPrefs(context))
    }
}
