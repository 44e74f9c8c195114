package jaltetix

import android.net.ConnectivityManager
import android.net.Network

/** Default-network callback of NetworkMonitor (kind 0): keeps its connected flag and tells its listeners. */
class NetworkAvailabilityCallback(private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = changed(true)

    override fun onLost(network: Network) = changed(false)

    private fun changed(connected: Boolean) {
        if (kind != 0) return
        NetworkMonitor.monitoring.set(connected)
        NetworkMonitor.notifyConnectivity(connected)
    }
}
