/*
 * Waits two seconds, marks the model refreshing, then requests location.
 */
package jaltetix

import kotlinx.coroutines.delay

suspend fun delayedReloadCoroutine(reloadController: WeatherViewModel) {
    delay(2000L)
    reloadController.isRefreshing = true
    reloadController.requestLocation()
}
