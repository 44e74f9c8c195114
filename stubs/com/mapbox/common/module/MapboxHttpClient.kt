// Stand-in for Mapbox Common's MapboxHttpClient (no registry here serves the Mapbox SDK):
// only the members the app's CallbackAdapter and MultiCallback call (its network-status observer, its error mapper).
package com.mapbox.common.module

class MapboxHttpClient {
    /** Whether the client is online, as the offline switch last told. */
    @JvmField var connected: Boolean = true

    companion object {
        @JvmStatic
        fun a(client: MapboxHttpClient, connected: Boolean) {
            client.connected = connected
        }

        /** Maps a request's error message to the error the client reports (here the message itself, trimmed). */
        @JvmStatic
        fun f(message: String): Any = message.trim()
    }
}
