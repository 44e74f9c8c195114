/*
 * Loads the device theme from stored JSON. A DeviceThemeConfig saved under the newer key is parsed
 * and converted directly. Only when that key holds no string does the code fall back to parsing
 * the legacy ThemingConfig and resolving it through ThemeResolver. The legacy path catches every
 * exception, logs it and returns null, while failures on the newer path reach the caller.
 */
package jaltetix

import com.lorrovia.app.platform.nativetheme.model.DeviceTheme
import com.lorrovia.app.platform.nativetheme.model.DeviceThemeConfig
import com.lorrovia.app.platform.nativetheme.model.ThemingConfig
import com.squareup.moshi.Moshi
import java.io.IOException

class ThemeConfigManager(
    private val dataStore: PreferenceStore,
    private val jsonParser: Moshi
) {
    companion object {
        private const val TAG = "##NativeConfigManager"
        private const val LEGACY_CONFIG_KEY = "native_config_pref"
        private const val NEW_CONFIG_KEY = "device_config_pref"
    }

    
    @Throws(IOException::class)
    suspend fun loadDeviceTheme(): DeviceTheme? {
        // Check for existing new config
        val newConfig = dataStore.getString(NEW_CONFIG_KEY, null)
        
        if (newConfig != null) {
            // New config exists
            val deviceConfig = jsonParser.adapter(DeviceThemeConfig::class.java).fromJson(newConfig)
            // fromJson gives null for a JSON null literal, so the result is null and the legacy
            // key is not checked.
            return deviceConfig?.toDeviceTheme()
        }
        
        // No new config
        // Check for legacy config to migrate
        return migrateNativeConfig()
    }
    
    suspend fun migrateNativeConfig(): DeviceTheme? {
        try {
            // Try to load legacy
            val legacyJson = PreferenceStore.getString(LEGACY_CONFIG_KEY, null)
            
            if (legacyJson != null) {
                // Parse and migrate
                val themingConfig = jsonParser.adapter(ThemingConfig::class.java).fromJson(legacyJson)
                
                if (themingConfig != null) {
                    // Post-Process with Theme Resolver!
                    val theme = ThemeResolver.resolveTheme(themingConfig)
                    
                    return theme
                }
            }
            
            // Reached when no legacy string is stored or it parses to null.
            return null
            
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Failed to migrate to new config: ${e.message}")
            return null
        }
    }
}
