package jaltetix

/** The analytics SDK's server-time calls: a failed call comes back as a [FailureResult], not thrown. */
class AlertRepository(val serverTimeApi: ServerTimeApi) {
    /** The events waiting to be sent: [AnalyticsLogger]'s queue. */
    val pending get() = AnalyticsLogger.pending

    suspend fun fetchServerTime(): DataResult<Any?> = retryWithBackoff(1, block = { SuspendInvocation(this)() }, shouldRetry = { false })
}
