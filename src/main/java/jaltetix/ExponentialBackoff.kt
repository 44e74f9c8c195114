package jaltetix

/**
 * Declared nowhere in the first commit; written from its callers (the weather screen's use cases): runs a call
 * with up to three attempts, waiting longer each time, and hands its value through [transform]. An HTTP failure
 * other than a client error (4xx), a time-out or an I/O failure is tried again. The result is a [DataResult].
 */
object ExponentialBackoff {
    @JvmStatic
    suspend fun withRetry(block: suspend () -> Any?, transform: ValueMapper): DataResult<Any?> =
        retryWithBackoff(block = { transform.invoke(block()) }, shouldRetry = {
            it is TimeoutFailure || it is IoFailure || it is HttpFailure && it.error.errorCode !in 400..499
        })
}
