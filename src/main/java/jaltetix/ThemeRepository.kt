package jaltetix

import android.os.Build
import com.android.launcher3.util.MiscUtils
import com.lorrovia.app.platform.nativetheme.model.DeviceTheme
import java.io.IOException

class ThemeRepository(
    internal val themeSource: ThemeConfigManager,
    private val themeApi: DeviceConfigRepository,
    private val prefsStore: SharedPrefHolder,
) {
    // Returns the chosen theme together with whether it came from the API or is the given fallback.
    @Throws(IOException::class)
    suspend fun loadTheme(
        deviceTheme: DeviceTheme?
    ): Pair<DeviceThemeSource, DeviceTheme?> {

        // A locally loaded theme always wins, and the API is asked only when none exists.
        var theme = themeSource.loadDeviceTheme()
        if (theme == null) {
            val prefs = prefsStore.sharedPref

            // The API is asked only on Samsung devices with Android 14 or later, and only while
            // "homescreen_popular_apps_added" is false or unset.
            if (MiscUtils.isSamsung() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && prefs.getBoolean("homescreen_popular_apps_added", false) == false) {
                val brand = ApiConfigFactory.get("radarhome")?.value ?: ""

                // Ask the API for a theme matching this device
                theme = themeApi.fetchTheme(
                    mapOf("model" to Build.MODEL, "product" to brand, "brand" to Build.MANUFACTURER, "os" to Build.VERSION.RELEASE)
                )
            }
        }

        // A null API result also falls back, and the caller's deviceTheme is returned unchanged.
        return if (theme == null) {
            Pair(DeviceThemeSource.FALLBACK, deviceTheme)
        } else {
            Pair(DeviceThemeSource.API, theme)
        }
    }

    companion object {
        /** The device theme the app's repository loads (null before the app made it). */
        @JvmStatic
        suspend fun currentTheme(): DeviceTheme? = NativeThemeManager.configRepository?.themeSource?.loadDeviceTheme()
    }
}
