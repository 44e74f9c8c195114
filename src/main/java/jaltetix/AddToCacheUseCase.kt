package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The weather screen's cache: the last shown value under each key, for a day ([OneDayPeriod]), which [ListMapper] reads. */
class AddToCacheUseCase {

    /** Stores [params] (key, value) off the caller's thread. */
    fun launch(scope: CoroutineScope, params: Pair3) {
        scope.launch { OneDayPeriod.INSTANCE.put(params.first as String, params.second) }
    }
}
