package jaltetix

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * The gesture-navigation setting's host as CheckedChangeDispatcher (kind 0) reads it: its context and
 * whether the app may write the system's secure settings.
 */
class NavigationSettings(@JvmField val context: Context) {
    @JvmField
    val hasSecurePermission: Boolean =
        context.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED
}
