package ch.android.launcher.smartspace

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

/** The smartspace weather of the current location; its location manager is looked up once, and only with location access (ProviderDispatcher case 12). */
class AccuWeatherDataProvider(val context: Context) {
    companion object {
        @JvmStatic
        fun provideLazyValue(provider: AccuWeatherDataProvider): LocationManager? {
            val context = provider.context
            return if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                context.getSystemService(LocationManager::class.java) else null
        }
    }
}
