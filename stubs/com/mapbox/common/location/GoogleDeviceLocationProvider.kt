// Stand-in for Mapbox Common's GoogleDeviceLocationProvider (no registry here serves the Mapbox SDK):
// only the member the app's CallbackAdapter calls (its location-request failure callback).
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
    }
}
