/*
 * A suspend callable that hands its argument to the worker's refresh.
 */
package jaltetix

class RefreshLambda(
    val worker: RefreshWorker
) : suspend (Value2) -> Unit {

    override suspend fun invoke(adapter: Value2) {
        worker.refresh(adapter)
    }
}
