// Stand-in for Mapbox Common's OfflineSwitchObserver (no registry here serves the Mapbox SDK):
// only the member the app's CallbackAdapter implements.
package com.mapbox.common

/** Told when the SDK's network status switches between online and offline. */
interface OfflineSwitchObserver {
    fun statusChanged(connected: Boolean)
}
