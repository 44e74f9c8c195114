/*
 * Runs function after suspending for delay milliseconds; a delay of zero or less runs it
 * immediately.
 */
package ch.android.launcher.search

import kotlinx.coroutines.delay

internal suspend fun runTaskAfterDelay(delay: Long, function: () -> Unit) {
    if (delay > 0) {
        delay(delay)
    }
    function()
}
