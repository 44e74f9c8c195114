/*
 * Cancels the wrapped continuation with the cause derived from its parent job. For a reusable
 * continuation, it first settles the dispatched continuation's reusable slot in a compare-and-set
 * loop.
 */
package jaltetix

class ContinuationCancelHandler(
    @JvmField val continuation: CancellableContinuationState
) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        val parentJob = job
        val continuation = this.continuation
        val cancelCause = continuation.cancellationCause(parentJob)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // A claimed reusable slot takes the cause and the cancel is left to it;
            // otherwise the slot is cleared before cancelling here
            while (true) {
                val updater = DispatchedContinuation.reusableContinuationUpdater
                val state = updater.get(dispatched)
                val claimed = REUSABLE_CLAIMED
                if (state == claimed) {
                    if (updater.compareAndSet(dispatched, claimed, cancelCause)) {
                        return
                    }
                    continue
                }
                // A Throwable already in the slot means the cause was handed over, so nothing more
                // is done.
                if (state is Throwable) {
                    return
                }
                // Any other state is cleared to null; a lost race re-reads the slot.
                if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        continuation.cancel(cancelCause)
        // Only a non-reusable continuation detaches from its parent here.
        if (!continuation.isReusable()) {
            continuation.detachChild()
        }
    }
}
