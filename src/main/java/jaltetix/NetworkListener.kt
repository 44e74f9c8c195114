package jaltetix

/** Told by NetworkMonitor about every change of the default network's availability. */
interface NetworkListener {
    fun networkStateChanged(isConnected: Boolean)
}
