/*
 * Each time owner reaches STARTED, this runs a StartedStateBlock for the fragment and cancels it
 * below STARTED; it returns once owner is destroyed.
 */
package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun RepeatOnStartedCollector(fragment: RadarFragment, owner: LifecycleOwner) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedStateBlock(fragment, null))
}
