/*
 * Suspends for 700 milliseconds, then posts a pair of true and the given position to the scroll
 * trigger.
 */
package jaltetix

import kotlinx.coroutines.delay

@Suppress("FunctionName", "UnusedReceiverParameter")

suspend fun RadarHomeViewModel.postValueAfterDelayCoroutine(position: Int) {
    delay(700)
    this.scrollTrigger.postValue(Pair(true, position))
}
