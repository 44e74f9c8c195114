package jaltetix

/** The analytics SDK's server-time calls: a failed call comes back as a [FailureResult], not thrown. */
class AlertRepository(val serverTimeApi: ServerTimeApi) {
    suspend fun fetchServerTime(): DataResult<Any?> = retryWithBackoff(1, block = { SuspendInvocation(this)() }, shouldRetry = { false })
}
