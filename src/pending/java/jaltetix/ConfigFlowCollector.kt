/*
 * Suspends while emitting the given model into EventBus.operationQueue.
 */
package jaltetix

internal suspend fun emitCollectorOwner(collectorOwner: BaseModel) {
    EventBus.operationQueue.emit(collectorOwner)
}
