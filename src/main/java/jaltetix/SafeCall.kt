/*
 * Retries a suspending call a set number of times with a fixed pause, and returns the first
 * success or the last failure.
 */
package jaltetix

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

object SafeCall {
    /** Runs [block] up to [attempts] times, [delaySeconds] apart; every failure goes to [onError]. */
    suspend fun <T> execute(
        attempts: Int,
        delaySeconds: Int,
        block: suspend () -> T,
        onError: (Throwable) -> Unit,
    ): CallOutcome<T> {
        // This is returned only when attempts is 0 or less, because then no try ever replaces it.
        var last: Throwable = IllegalStateException("no attempt")
        repeat(attempts) { attempt ->
            try {
                return CallSuccess(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                last = e
                // There is no wait after the last try: attempts 3 with delaySeconds 2 waits 2000
                // ms twice.
                if (attempt < attempts - 1) delay(delaySeconds * 1000L)
            }
        }
        return CallFailure(last)
    }
}
