package jaltetix

import kotlinx.coroutines.flow.Flow

// Collects this flow into the given collector
private suspend fun Flow<Int>.asyncCollectInto(channel: ChannelEmitter) {
    // Suspends until the flow completes, passing each value to channel.
    this.collect(channel)
}
