package jaltetix

/**
 * Emits [message] into the view model's query flow.
 */
suspend inline fun LocationSearchViewModel3.emitMessage(message: String) {
    // The message is emitted unchanged; no trimming or empty check happens here.
    queryFlow.emit(message)
}
