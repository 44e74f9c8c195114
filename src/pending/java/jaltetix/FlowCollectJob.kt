package jaltetix

// Collects this flow into the given collector
private suspend fun Flow3<Int>.asyncCollectInto(channel: ChannelEmitter) {
    // Suspends until the flow completes, passing each value to channel.
    this.collect(channel)
}
