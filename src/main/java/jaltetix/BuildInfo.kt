package jaltetix

import android.os.Build

/** The device's build values. */
object BuildInfo {
    @JvmStatic
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
