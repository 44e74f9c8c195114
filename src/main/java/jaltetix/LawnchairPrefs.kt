package jaltetix

import android.content.Context
import android.content.SharedPreferences
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import org.json.JSONArray

/** The launcher's settings, kept in the launcher's shared preferences. */
class LawnchairPrefs(context: Context) {
    /** The context the settings belong to (the drawer groups' stores read it). */
    @JvmField val context: Context = context

    val sharedPrefs: SharedPreferences = Utilities.getPrefs(context)

    var popularAppsAdded: Boolean
        get() = sharedPrefs.getBoolean("homescreen_popular_apps_added", false)
        set(value) = sharedPrefs.edit().putBoolean("homescreen_popular_apps_added", value).apply()

    private val listeners = HashMap<Pair<String, FeedAware>, SharedPreferences.OnSharedPreferenceChangeListener>()

    /** Tells [listener] each change of [key]. */
    fun register(listener: FeedAware, key: String) {
        val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) listener.onValueChanged(key, this, false)
        }
        listeners[key to listener] = prefsListener
        sharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    fun unregister(key: String, listener: FeedAware) {
        listeners.remove(key to listener)?.let { sharedPrefs.unregisterOnSharedPreferenceChangeListener(it) }
    }

    /** The global search provider (a provider class name, e.g. SearchProviderUtils.SESAME_PROVIDER). */
    var searchProvider: String
        get() = sharedPrefs.getString("pref_globalSearchProvider", null) ?: ""
        set(value) = sharedPrefs.edit().putString("pref_globalSearchProvider", value).apply()

    /** The app drawer's column count (0 = the home screen's), DrawerGridSizePreference. */
    val drawerGridSize = GridPreferenceHolder(this, "numColsDrawer")

    /** The icon pack's package ("" = the launcher's own icons), IconPackPreferenceDialog. */
    var iconPack: String
        get() = sharedPrefs.getString("pref_iconPack", null) ?: ""
        set(value) = sharedPrefs.edit().putString("pref_iconPack", value).apply()

    @JvmField val prefs: SharedPreferences = sharedPrefs

    /** Whether list rows (e.g. the icon packs) show their summary line. */
    fun isSummaryEnabled() = sharedPrefs.getBoolean("pref_showSummaries", true)
    @JvmField var suppressChanges = false

    /** Writes the settings out now (commit) or in the background. */
    fun flush(commit: Boolean) = sharedPrefs.edit().run { if (commit) commit() else apply() }

    /** Whether the home screen shows the notch (the settings switch's key); a change, from here or the switch, shows or hides it on the running launcher. */
    var enableNotch: Boolean
        get() = sharedPrefs.getBoolean(LauncherPrefs.PREF_NOTCH, false)
        set(value) = sharedPrefs.edit().putBoolean(LauncherPrefs.PREF_NOTCH, value).apply()

    private val notchListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == LauncherPrefs.PREF_NOTCH) LauncherAppState.getInstanceNoCreate()?.launcher?.notchManager?.updateNotchVisibility()
    }

    init { sharedPrefs.registerOnSharedPreferenceChangeListener(notchListener) }

    /** Backup settings (BackupTask): a screenshot in the backup, the settings kept out of the system backup, a run in progress. */
    @JvmField val backupScreenshot = PrefDelegate(sharedPrefs, "pref_backupScreenshot")
    @JvmField val backupExcludedPref = PrefDelegate(sharedPrefs, "pref_backupExcluded")
    fun isBackupExcluded() = backupExcludedPref.getValue(null) as Boolean
    @JvmField var blockingEdit = false
    /** Whether the drawer search searches the apps of every user profile (AppSearchTask, index 76). */
    @JvmField val allProfilesSearch = PrefDelegate(sharedPrefs, "pref_allProfilesSearch")
    fun setBackupInProgress(value: Boolean) = sharedPrefs.edit().putBoolean("pref_backupInProgress", value).commit()

    companion object {
        @JvmStatic
        fun getInstance(context: Context): LawnchairPrefs = Utilities.getLawnchairPrefs(context)

        /** The delegated settings by the first commit's index (77 backup excluded, 84 backup screenshot); PrefDelegate needs no property. */
        @JvmField val delegatedProperties = arrayOfNulls<PropertyRef>(114)
        @JvmField val DELEGATED_PROPERTIES = delegatedProperties
    }
    /** Swipe up to switch apps (the gesture setting's own store when the secure setting cannot be written). */
    var swipeUpToSwitchApps: Boolean
        get() = sharedPrefs.getBoolean("pref_swipe_up_to_switch_apps_enabled", true)
        set(value) = sharedPrefs.edit().putBoolean("pref_swipe_up_to_switch_apps_enabled", value).apply()

    /** The app whose feed the launcher shows (FeedProviderPreference; "" = the launcher's own). */
    var feedProvider: String
        get() = sharedPrefs.getString("pref_feedProvider", null) ?: ""
        set(value) = sharedPrefs.edit().putString("pref_feedProvider", value).apply()

    /** Whether any feed provider is trusted, listed or not (PackageVersionInfo). */
    val ignoreFeedWhitelist: Boolean
        get() = sharedPrefs.getBoolean("pref_ignoreFeedWhitelist", false)

    fun addOnPreferenceChangeListener(listener: FeedAware, key: String) = register(listener, key)

    fun removeOnPreferenceChangeListener(listener: FeedAware, key: String) = unregister(key, listener)

    /** Whether work apps get their own drawer tab (the drawer tabs settings list the profile tabs). */
    val separateWorkApps: Boolean
        get() = sharedPrefs.getBoolean("pref_separateWorkApps", true)

    /** Whether leaving through the recents screen's exit also takes the launcher's task off the list. */
    val removeTaskOnExit: Boolean
        get() = sharedPrefs.getBoolean("pref_removeTaskOnExit", false)

    /** The user's custom names (R1) and icons (S1, read by the folders as iconOverrides) of the items, by item key. */
    @JvmField val R1 = IconOverrides(context, "pref_appNameMap", { it }, { it as String })
    @JvmField val S1 = IconOverrides(context, "pref_appIconMap", { JSONArray(it).run { ComponentKey2(getString(0), getString(1), getString(2)) } },
        { (it as ComponentKey2).run { JSONArray(listOf(packPackageName, name, type.toString())).toString() } })
    @JvmField val iconOverrides = S1

    /** Whether the smartspace also lists its sample-card provider (debug info shown; LauncherSmartspaceRegistry). */
    fun isFakeDataEnabled() = sharedPrefs.getBoolean("pref_showDebugInfo", false)
}
