/*
 * Waits one period, then loops: it runs action and waits duration plus period, until the calling
 * coroutine is cancelled.
 */
package jaltetix

import kotlinx.coroutines.delay

suspend inline fun runPeriodically(
    period: Long,
    crossinline action: () -> Unit,
    duration: Long,
) {
    delay(period)
    while (true) {
        action()
        delay(duration)
        delay(period)
    }
}
