package jaltetix

import kotlinx.coroutines.flow.Flow as Flow3

// Collects this flow into the given collector
private suspend fun Flow3<Int>.asyncCollectInto(channel: ChannelEmitter) {
    // Suspends until the flow completes, passing each value to channel.
    this.collect(channel)
}
