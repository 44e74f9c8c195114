/*
 * Splits items into chunks of store.batchSize and starts a ForecastSaveCoroutine for each chunk,
 * with startAsync in the captured scope. It awaits all of them, then runs a CacheFlushBlock on the
 * io dispatcher. The label is 1 while the saves are awaited and 2 while the flush runs. A
 * resumption after awaitAll therefore goes on to the flush, and one after the flush just returns
 * Unit.
 */
package jaltetix

class ListSplitCoroutine(
    @JvmField val store: ForecastStore,
    @JvmField val items: List<Any?>,
    completion: Resumable?
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun create(value: Any?, completion: Resumable?): Resumable {
        val coroutine = ListSplitCoroutine(store, items, completion)
        // The value given here is the scope, which state 0 reads back from result before launching
        // the saves.
        coroutine.result = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope?, p2 as Resumable?) as ListSplitCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val scope = result as TaskScope?
                // Each batch is saved concurrently, then all of them are awaited.
                val batches = CollectionUtils.chunked(items as Iterable<*>, store.batchSize)
                val asyncBatches = ArrayList<Any?>(IterableUtils.sizeOrDefault(batches, 10))
                for (batch in batches as Iterable<List<*>>) {
                    asyncBatches.add(CoroutineBuilders.startAsync(scope, null, ForecastSaveCoroutine(store, batch, null), 3))
                }
                label = 1
                if (AwaitUtils.awaitAll(asyncBatches, this) === suspended) {
                    return suspended
                }
            }
            // After awaitAll resumes, the saved batches' results are not read; control falls
            // through to the flush.
            1 -> ResultChecks.throwOnFailure(value)
            2 -> {
                ResultChecks.throwOnFailure(value)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val storeName = store.storeName
        // The label becomes 2 before the flush starts, so resuming after it ends the body in state
        // 2.
        label = 2
        val cache = store.cache as ForecastCache
        val dispatcher = DispatcherHolder.io
        val flushResult = CoroutineBuilders.runWithContext(CacheFlushBlock(cache, null), dispatcher, this)
        // Any flush result other than the suspension marker counts as Unit, so the body returns
        // early only on a real suspension.
        if ((if (flushResult !== SuspendMarker.COROUTINE_SUSPENDED) unit else flushResult) === suspended) {
            return suspended
        }
        return unit
    }
}
