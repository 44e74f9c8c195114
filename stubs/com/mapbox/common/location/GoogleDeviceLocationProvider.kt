// Stand-in for Mapbox Common's GoogleDeviceLocationProvider (no registry here serves the Mapbox SDK):
// only the members the app's CallbackAdapter and MultiCallback call (its location-request failure callbacks).
package com.mapbox.common.location

import android.util.Log

class GoogleDeviceLocationProvider {
    /** The last failure of a location request, kept for the provider's observers. */
    @JvmField var lastError: Exception? = null

    companion object {
        /** The provider's failure listener: keeps the error and logs it. */
        @JvmStatic
        fun i(provider: GoogleDeviceLocationProvider, error: Exception) {
            provider.lastError = error
            Log.w("GoogleDeviceLocation", "location request failed", error)
        }

        /** The last-location request's failure listener: logs the error. */
        @JvmStatic
        fun d(error: Exception) {
            Log.w("GoogleDeviceLocation", "last location request failed", error)
        }

        /** The location-updates request's failure listener: logs the error. */
        @JvmStatic
        fun f(error: Exception) {
            Log.w("GoogleDeviceLocation", "location updates request failed", error)
        }
    }
}
