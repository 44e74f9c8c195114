package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs an action in [scope] unless another ran within [windowMs]: repeated taps act once. */
class ScopeDebouncer(private val scope: CoroutineScope, private val windowMs: Long = 500L) {
    private var job: Job? = null

    fun debounce(action: () -> Unit) {
        if (job?.isActive == true) return
        job = scope.launch {
            action()
            delay(windowMs)
        }
    }
}
