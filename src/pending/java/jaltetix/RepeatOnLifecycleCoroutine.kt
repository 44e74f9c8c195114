/*
 * Reruns alertListStartedCoroutine each time the fragment reaches STARTED, cancelling it when
 * stopped.
 */
package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnLifecycleCoroutine(it: AlertListFragment) {
    it.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        alertListStartedCoroutine(it)
    }
}
