package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

/** Waits for a launched use case and hands its result to [onSuccess], or what it threw to [onFailure]. */
class ActionDispatchLambda(
    private val deferred: Deferred<*>, private val onFailure: ValueMapper, private val onSuccess: ValueMapper,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            deferred.await()
        } catch (e: Exception) {
            onFailure.invoke(e)
            return
        }
        onSuccess.invoke(result)
    }
}
