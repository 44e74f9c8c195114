package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

/**
 * Waits for a launched use case and hands its result to [onSuccess], or its failure (or what it threw) to
 * [onFailure] (the first commit's `await().dispatch(successCb, errorCb)`).
 */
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
        // The result dispatches itself: a Success hands on its value, a FailureResult its error.
        when (result) {
            is Success<*> -> onSuccess.invoke(result.value)
            is FailureResult -> onFailure.invoke(result.errorValue)
            else -> onSuccess.invoke(result)
        }
    }
}
