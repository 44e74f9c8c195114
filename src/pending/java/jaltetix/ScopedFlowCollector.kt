/*
 * Keeps only the transform for the latest value running: each emit cancels the job stored in the
 * shared jobRef holder, waits for it to finish, then launches a new transform and stores its job
 * back.
 */
package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

// Cancels and awaits the previously launched transform, then launches a new one for each emitted value
class ScopedFlowCollector(
    @JvmField val jobRef: BufferHolder,
    @JvmField val coroutineContext: CoroutineScope,
    @JvmField val transform: CoroutineCollector,
    @JvmField val upstream: FlowCollector
) : FlowCollector {
    override suspend fun emit(value: Any) {
        (jobRef.job as Job?)?.apply {
            cancel(cause = ChildFlowCancelledException("Child of the scoped flow was cancelled"))
            join()
        }

        // UNDISPATCHED starts the transform in the emitting thread right away and runs it until
        // its first suspension.
        jobRef.job = coroutineContext.launch(start = CoroutineStart.UNDISPATCHED) {
            transform(value, upstream)
        }
    }
}
