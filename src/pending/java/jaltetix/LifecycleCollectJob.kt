/*
 * Runs ResumedCollector each time the widget's activity is RESUMED; it suspends until the
 * lifecycle ends.
 */
package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollectJob constructor(private val host: WeatherWidget) {

    suspend fun collectWhileResumed() {
        host.activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedCollector(host))
    }
}
