/*
 * Suspends the calling coroutine for three seconds, then runs the action.
 */
package jaltetix

import kotlinx.coroutines.delay

suspend fun delayedActionCoroutine(action: Function0<Unit>) {
    delay(3000L)
    action.invoke()
}
