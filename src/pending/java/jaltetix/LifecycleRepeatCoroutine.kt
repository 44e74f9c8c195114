/*
 * Runs lifecycleStartedCoroutine whenever owner is STARTED, cancelling it below that, until owner
 * is destroyed.
 */
package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleRepeatCoroutine(owner: LifecycleOwner, block: ForecastFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { lifecycleStartedCoroutine(block) }
}
