package jaltetix

import kotlinx.coroutines.Deferred

suspend fun Deferred<Any?>.actionDispatchLambda(
    successCb: (Any?) -> Unit,
    errorCb: (Any?) -> Unit,
) {
    // Suspends until the job finishes, then passes both callbacks to its result.
    await().dispatch(successCb, errorCb)
}

/**
 * Hands a use case's result on: a [Success]'s value (or a plain value) to [successCb], a [FailureResult]'s
 * or [ErrorResult2]'s error or a failed [Result]'s exception to [errorCb].
 */
fun Any?.dispatch(successCb: (Any?) -> Unit, errorCb: (Any?) -> Unit) = when (this) {
    is Success<*> -> successCb(value)
    is FailureResult -> errorCb(errorValue)
    is ErrorResult2 -> errorCb(errorValue)
    is Result<*> -> fold(successCb) { errorCb(it) }
    else -> successCb(this)
}

/** The block [AsyncResultLauncher.launch] starts: [actionDispatchLambda] on the use case's deferred result. */
class ActionDispatchLambda(
    private val deferred: Deferred<Any?>, private val onFailure: ValueMapper, private val onSuccess: ValueMapper,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deferred.actionDispatchLambda({ onSuccess.invoke(it) }, { onFailure.invoke(it) })
}
