/*
 * Tracks network connectivity for a set of listeners. It registers one default-network callback
 * with the system when the first listener joins and unregisters it when the set empties.
 * notifyConnectivity pushes state changes by launching a dispatcher coroutine on the main thread.
 * Listeners sit in a copy-on-write set, so they can be iterated while other threads add or remove
 * them.
 */
package jaltetix

import android.content.Context
import android.net.ConnectivityManager
import ch.android.launcher.LawnchairApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object NetworkMonitor {

    private val TAG = NetworkMonitor::class.simpleName.toString()
    /**
     * The SupervisorJob keeps one failed dispatch from cancelling the scope, so later
     * notifications can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var connectivityManager: ConnectivityManager? = null

    @JvmField val monitoring = AtomicBoolean(false)
    /**
     * isConnected returns the same AtomicBoolean as monitoring, not a separate flag.
     */
    val isConnected: AtomicBoolean get() = monitoring
    private val listenerCount = AtomicInteger(0)
    @JvmField val listeners: MutableSet<NetworkListener> = CopyOnWriteArraySet()

    private val networkCallback = NetworkAvailabilityCallback(0)

    @JvmStatic
    fun notifyConnectivity(connected: Boolean) {

        try {
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = NetworkStateDispatcher(connected, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "onNetworkChange() " + e.message.orEmpty())
        }
    }

    @JvmStatic
    fun addListener(listener: NetworkListener) {

        // The emptiness check runs before the add, so only the first listener into an empty set
        // triggers registration. A registration failure is swallowed, and the listener is still
        // added.
        if (listeners.isEmpty()) {
            try {
                connectivityManager = LawnchairApp.instance.let {
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                }
                connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            } catch (e: Exception) {
                // ignore
            }
        }

        // Adding a listener that is already present leaves the set unchanged but still increments
        // the count, so the count can exceed the set size.
        listeners.add(listener)
        listenerCount.incrementAndGet()
        listener.toString()
        listenerCount.get()
    }

    fun register(listener: NetworkListener) = addListener(listener)

    @JvmStatic
    fun removeListener(listener: NetworkListener) {

        listeners.remove(listener)
        listenerCount.decrementAndGet()

        // Unregistration depends only on the set being empty; the count is not consulted.
        if (listeners.isEmpty()) {
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                // ignore
            }
        }

        listener.toString()
        listenerCount.get()
    }

    /** Whether the active network's internet access was validated by the system. */
    fun isInternetReachable(): Boolean {
        // Queries the system on each call instead of reading the monitored state. With no active
        // network the capabilities are null, and the result is false.
        val manager = LawnchairApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    }
}
