/*
 * Runs a HotwordRequestBlock built from proxy and settings on the io dispatcher, then delivers the
 * returned CallResult through a ResultForwarder wrapping the continuation taken from func. The
 * body has two states: label 0 starts the request, and label 1 continues after a suspension.
 * Exceptions inside the try are resumed into that continuation as failures instead of being
 * thrown, so the body returns either the suspension marker or Unit.
 */
package jaltetix

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume

class ErrorLoggingCoroutine(
    @JvmField val proxy: HotwordClient,
    @JvmField val settings: String?,
    @JvmField val func: Resumable?,
    completion: Resumable?
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var result: Resumable? = null
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Resumable?): Resumable =
        ErrorLoggingCoroutine(proxy, settings, func, completion)

    /**
     * Casts p1 to a scope and p2 to a continuation, then runs a fresh instance from label 0 with
     * Unit as its value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope?, p2 as Resumable?) as ErrorLoggingCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        var outcome = value
        val coroutine: Resumable?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            coroutine = result
        } else {
            ResultChecks.throwOnFailure(outcome)
            coroutine = func
        }
        // Exceptions from the request, from a failed resumption and from delivery are caught, and the
        // failure goes on to the waiting continuation. The caller gets Unit whenever it does not suspend.
        try {
            if (state != 0) {
                // A failed resumption throws here and is caught below, so that failure also
                // reaches the continuation.
                ResultChecks.throwOnFailure(outcome)
            } else {
                val dispatcher = DispatcherHolder.io
                val block = HotwordRequestBlock(null, proxy, settings)
                // The continuation and label 1 are stored before starting, so a later resumption
                // finds both in place.
                result = coroutine
                label = 1
                outcome = CoroutineBuilders.runWithContext(block, dispatcher, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            (outcome as CallResult).deliver(ResultForwarder(coroutine, 2))
        } catch (e: Exception) {
            // Failure details are read, then the failure is handed to the waiting continuation.
            when (e) {
                is HttpException2 -> {
                    val response = e.response
                    (response?.errorBody).toString()
                    e.localizedMessage
                    if (response != null) {
                        val code = response.raw.code
                        java.lang.Integer(code)
                    }
                }
                is SocketTimeoutException, is UnknownHostException, is IOException, is JsonDataException -> e.localizedMessage
                else -> e.localizedMessage
            }
            // When func was null there is no continuation, and the failure goes no further.
            coroutine?.resume(Result.failure<Any?>(e))
        }
        return UnitValue.INSTANCE
    }
}
