/*
 * Bridges a Lifecycle observer into a cancellable coroutine suspension.
 */
package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this lifecycle is at least STARTED. */
suspend fun Lifecycle.awaitStarted() {
    // Returns at once when already started, without registering an observer.
    if (this.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        return suspendCancellableCoroutine { cont ->
            val obs = StartedStateObserver(cont)
            observer = obs
            this.addObserver(obs)
        }
    } finally {
        // Runs on resumption, failure or cancellation alike, so an added observer is always
        // detached.
        observer?.let { this.removeObserver(it) }
    }
}
