package jaltetix

import android.util.Log

/** The SDK's log (GeocodingRepository): bit 4 of [defaults] leaves out the throwable. */
object Log2 {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?, defaults: Int) {
        Log.d(tag, message, if (defaults and 4 != 0) null else throwable)
    }
}
