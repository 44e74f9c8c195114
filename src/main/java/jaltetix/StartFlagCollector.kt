package jaltetix

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Mode 0 clears the shared flag and forwards each value downstream;
 * any other mode emits [SharingCommand.START] once, on the first positive count.
 */
class StartFlagCollector(
    private val started: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Emits START only for the first positive count after the flag was cleared; zero or negative
     * counts never emit.
     */
    suspend fun emitCount(count: Int) {
        if (count > 0 && !started.element) {
            started.element = true
            downstream.emit(SharingCommand.START)
        }
    }

    /**
     * In any mode other than 0 the value must be a Number, or the cast throws.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                started.element = false
                downstream.emit(value)
            }
            else -> emitCount((value as Number).toInt())
        }
    }
}
