/*
 * Producer block that connects a channel to a shared sensor hub. It wraps the channel in a
 * SensorCallback, adds that callback to the hub's listeners and then suspends until the channel
 * closes, when TaskInvoker runs as the close handler.
 */
package jaltetix

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SensorListenerJob(
    private val owner: SensorOwner,
) : suspend (ProducerScope<SensorEvent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<SensorEvent>) {
        val callback = SensorCallback(scope)
        val hub = owner.hub
        // Sensors are registered only for the first listener
        if (hub.listeners.isEmpty()) {
            val accelerometer = hub.accelerometer
            val manager = hub.manager
            // Without an accelerometer, the two fallback sensors are registered instead; 100000 is
            // the sampling period in microseconds, which is 0.1 s.
            if (accelerometer != null) {
                manager.registerListener(hub, accelerometer, 100000)
            } else {
                manager.registerListener(hub, hub.fallbackA, 100000)
                manager.registerListener(hub, hub.fallbackB, 100000)
            }
        }
        // The callback is added after the empty check, so the first subscriber sees no listeners
        // and triggers registration.
        hub.listeners.add(callback)
        scope.awaitClose(TaskInvoker(6, owner, callback))
    }
}
