package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Runs the work each time the owner reaches STARTED
private suspend fun RadarHomeFragment.asyncRepeatOnStarted(owner: LifecycleOwner) {
    // The block is cancelled below STARTED and run again on the next start; this call suspends
    // until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startBackgroundWork()
    }
}
