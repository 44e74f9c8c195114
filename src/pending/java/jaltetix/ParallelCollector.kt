package jaltetix

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Combines the latest values of several flows. Every source is collected in its own
// child coroutine of the caller's scope into a shared channel of (index, value) updates.
// Once every source has produced at least one value, the array of latest values is
// handed to the downstream collector after each round of updates.
class ParallelCollector(
    val resultProvider: () -> Array<Any?>?,
    val collector: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    val collectorTarget: FlowCollector<Any?>,
    val sources: Array<Flow<Any?>>,
) {

    suspend fun run(scope: CoroutineScope) {
        val size = sources.size
        if (size == 0) {
            return
        }

        val latestValues = arrayOfNulls<Any>(size)
        // The marker tells a source that has not emitted yet apart from one that emitted null.
        // Every slot is filled so each source can be counted once in remainingAbsentValues.
        latestValues.fill(ResultMarker, 0, size)
        // The buffer holds one pending update per source before a sending source suspends.
        val updates = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch(block = SourceCollector(sources, i, nonClosed, updates))
        }

        // Epoch of the last round in which each source index delivered a value, so that
        // a source contributes at most one value per round.
        val lastReceivedEpoch = ByteArray(size)
        var remainingAbsentValues = size
        var currentEpoch: Byte = 0
        while (true) {
            // The byte wraps every 256 rounds, going 127, -128, ... back to 0.
            currentEpoch = (currentEpoch + 1).toByte()
            // A closed channel ends the run with nothing emitted for that round.
            var update = updates.receiveCatching().getOrNull() ?: return
            while (true) {
                val index = update.index
                val previous = latestValues[index]
                latestValues[index] = update.value
                if (previous === ResultMarker) {
                    remainingAbsentValues--
                }

                // A second value from the same source in one round has already overwritten the
                // first; it also ends the round, so the downstream still sees it.
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch

                // Drains updates that are already queued without suspending, so one emission can
                // cover several sources.
                update = updates.tryReceive().getOrNull() ?: break
            }

            // Nothing is emitted until every source has produced at least one value.
            if (remainingAbsentValues == 0) {
                val results = resultProvider()
                if (results == null) {
                    collector(collectorTarget, latestValues)
                } else {
                    // The latest values are copied into the provided array, so the downstream
                    // keeps that array and not latestValues.
                    latestValues.copyInto(results, 0, 0, latestValues.size)
                    collector(collectorTarget, results)
                }
            }
        }
    }
}
