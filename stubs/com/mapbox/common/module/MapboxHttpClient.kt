// Stand-in for Mapbox Common's MapboxHttpClient (no registry here serves the Mapbox SDK):
// only the member the app's CallbackAdapter calls (its network-status observer).
package com.mapbox.common.module

class MapboxHttpClient {
    /** Whether the client is online, as the offline switch last told. */
    @JvmField var connected: Boolean = true

    companion object {
        @JvmStatic
        fun a(client: MapboxHttpClient, connected: Boolean) {
            client.connected = connected
        }
    }
}
