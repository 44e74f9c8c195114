package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** The weather screen's cache: the last shown value under each key, kept while the app runs. */
class AddToCacheUseCase {

    /** Stores [params] (key, value) off the caller's thread. */
    fun launch(scope: CoroutineScope, params: Pair3) {
        scope.launch { put(params.first as String, params.second) }
    }

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun get(key: String): Any? = values[key]

    private companion object {
        val values = ConcurrentHashMap<String, Any>()
    }
}
