package jaltetix

import kotlinx.coroutines.flow.FlowCollector

// Remembers each received value; on a failed result rethrows its cause,
// emits the pending value (if any) and marks the holder as done.
suspend fun FlowCollector<Any?>.collectSafeFlow(
    pendingResult: ValueHolder,
    value: ResultBase,
) {
    when (val holder = value.holder) {
        is Failure -> {
            // An exception takes priority: it is rethrown before anything is emitted, so the
            // pending value is neither emitted nor marked done.
            val error = value.exception
            error?.let { throw it }
            pendingResult.value?.let {
                val result = when {
                    // The NULL symbol stands for a real null value, as opposed to a null holder
                    // meaning nothing is pending.
                    it === FlowSymbols.NULL -> null
                    else -> it
                }
                emit(result)
            }
            pendingResult.value = FlowSymbols.DONE
        }
        else -> {
            pendingResult.value = holder
        }
    }
}
