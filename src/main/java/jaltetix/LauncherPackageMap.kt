package jaltetix

import android.os.Build

/**
 * The clock app of each maker, keyed by the lowercase `Build.MANUFACTURER` ("google" is the fallback): the
 * clock-and-weather widget's time tap opens it where the alarm-clock intent finds nothing.
 */
object LauncherPackageMap {
    val packages: Map<String, String> = mapOf(
        "google" to "com.google.android.deskclock",
        "samsung" to "com.sec.android.app.clockpackage",
        "oneplus" to "com.oneplus.deskclock",
        "xiaomi" to "com.android.deskclock",
        "lge" to "com.lge.clock",
    )
}

/** Whether the platform is at least Android 8 (AppUtils.isWatchDevice). */
fun isPlatformSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
