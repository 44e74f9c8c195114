/*
 * Suspends the caller for delayMs milliseconds, then runs the action.
 */
package jaltetix

import kotlinx.coroutines.delay

internal suspend fun runDelayedAction(
    delayMs: Long,
    action: suspend () -> Unit
) {
    delay(delayMs)
    action()
}
