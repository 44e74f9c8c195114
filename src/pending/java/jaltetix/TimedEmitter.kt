/*
 * Emits sharing commands by index: a positive index starts sharing at once; otherwise it waits
 * startDelay, then stops and resets the replay cache.
 */
package jaltetix

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class TimedEmitter(private val config: TimerConfig) {
    suspend fun emitFor(
        collector: FlowCollector<SharingCommand>,
        index: Int
    ) {
        if (index > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(config.startDelay)
            // A positive stopDelay adds a plain STOP and that extra wait before the reset.
            if (config.stopDelay > 0) {
                collector.emit(SharingCommand.STOP)
                delay(config.stopDelay)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
