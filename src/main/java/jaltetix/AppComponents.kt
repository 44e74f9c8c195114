package jaltetix

import android.content.Context
import androidx.preference.PreferenceManager

/** The app's shared components: one preference store over the default SharedPreferences, under the names its callers use. */
class AppComponents private constructor(val context: Context) {
    @JvmField val preferences = SharedPrefsDataStore(PreferenceManager.getDefaultSharedPreferences(context))
    @JvmField val dataStore = preferences
    @JvmField val prefs = preferences
    @JvmField val pref = preferences
    @JvmField val store = preferences
    @JvmField val appPreferences = preferences
    @JvmField val prefsStore = preferences

    companion object {
        private var instance: AppComponents? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppComponents =
            instance?.takeIf { it.context === context.applicationContext }
                ?: AppComponents(context.applicationContext).also { instance = it }

        @JvmStatic fun from(context: Context) = getInstance(context)

        @JvmStatic fun get(context: Context) = getInstance(context)

        @JvmStatic fun getProvider(context: Context) = getInstance(context)

        @JvmStatic fun getAppComponent(context: Context) = getInstance(context)

        @JvmStatic fun getPrefs(context: Context) = getInstance(context)
    }

    /** The radar home's weather data (the widgets' update worker asks for it). */
    @JvmField val weatherRepositoryProvider = java.util.function.Supplier { WeatherRepository(WeatherApiService.create()) }
}
