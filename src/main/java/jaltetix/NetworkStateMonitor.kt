/*
 * Tracks network-change listeners and keeps one shared default-network callback registered with
 * the system while the listener set is non-empty. The first add registers the callback through the
 * app's ConnectivityManager, and a remove that leaves the set empty unregisters it. Lookup and
 * registration errors are swallowed.
 */
package jaltetix

import android.content.Context
import android.net.ConnectivityManager
import ch.android.launcher.LawnchairApp
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NetworkStateMonitor {
    init {
        NetworkStateMonitor::class.simpleName
    }

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others launched in
     * this Main-dispatcher scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val registered = AtomicBoolean(false)
    /**
     * Counts add and remove calls, not distinct listeners: adding a listener twice raises it by
     * two while the set keeps one copy.
     */
    private val listenerCount = AtomicInteger(0)
    val listeners = CopyOnWriteArraySet<NetworkListener>()

    private var connectivityManager: ConnectivityManager? = null

    private val networkCallback = NetworkAvailabilityCallback(1)

    fun addListener(listener: NetworkListener) {
        // Registration happens only when the set is empty before this add, so later listeners
        // share the existing callback.
        if (listeners.isEmpty()) {
            try {
                // With no app instance the manager stays null and registration is skipped, but the
                // listener is still added below.
                val ctx = LawnchairApp.instance as Context?
                connectivityManager = if (ctx != null) {
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                } else {
                    null
                }
                connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            } catch (_: Exception) { }
        }
        listeners.add(listener)
        listenerCount.incrementAndGet()
        listener.toString()
        listenerCount.get()
    }

    fun removeListener(listener: NetworkListener) {
        listeners.remove(listener)
        listenerCount.decrementAndGet()
        // Removing a listener that was never added still lowers the count, and on an empty set it
        // still attempts to unregister.
        if (listeners.isEmpty()) {
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            } catch (_: Exception) { }
        }
        listener.toString()
        listenerCount.get()
    }
}
