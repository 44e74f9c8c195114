package jaltetix;

import kotlin.coroutines.Continuation;

public final class PendingIndexOp extends PendingOperation {
    // The specific "slot" for THIS task (could be negative)
    public long pendingOffset;

    public PendingContinuation pendingChunk;

    @Override
    public final boolean tryAcquire(AbstractSharedFlow abstractSharedFlow) {
        OperationQueue operationQueue;
        AbstractSharedFlow abstractSharedFlow2 = abstractSharedFlow;
        operationQueue = (OperationQueue) abstractSharedFlow2;

        if (pendingOffset >= 0L) {
            return false;
        } else {
            long freeIndex = operationQueue.currentIndex;

            if (freeIndex < operationQueue.minIndex) {
                // Keep the queue's lowest index in use up to date
                operationQueue.minIndex = freeIndex;
            }
            // Assign our specific slot for this task
            pendingOffset = freeIndex;
            return true;
        }
    }

    @Override
    public final Continuation[] drainPending(AbstractSharedFlow abstractSharedFlow) {
        OperationQueue operationQueue = (OperationQueue) abstractSharedFlow;
        long chunkOffset = pendingOffset;
        pendingOffset = -1L;
        pendingChunk = null; // Flag for garbage collector
        return operationQueue.release(chunkOffset);
    }
}
