/*
 * Runs transform on a ScopedCollector that wraps the collector and the current coroutine context,
 * releases it even if transform throws, then collects upstream straight into the original
 * collector; when transform throws, upstream is never collected.
 */
package jaltetix

import kotlin.coroutines.coroutineContext

class ExceptionTransparentFlow<T: Any>(
    private val upstream: DataStoreFlow<T?>,
    private val transform: suspend MenuProvider.() -> Unit
) : DataStoreFlow<T?> {

    override suspend fun collect(
        collector: MenuProvider
    ) {
        val sc = ScopedCollector<T>(
            downstream = collector,
            context = coroutineContext
        )
        try {
            sc.transform()
        } finally {
            sc.releaseIntercepted()
        }

        upstream.collect(
            collector = collector
        )
    }
}
