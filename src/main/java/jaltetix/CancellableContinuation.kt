package jaltetix

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Where the geocoder's answer goes (GeocodeResultListener). */
interface ContinuationHandle {
    fun resumeWith(value: Any?)
}

/**
 * ReverseGeocodeTask's wait for the geocoder's answer: [getResult] gives the answer when it came already,
 * else suspends the task's caller, which the answer resumes through [delegate]. Only the first answer counts.
 */
class CancellableContinuation(private val delegate: Continuation<Any?>) : ContinuationHandle {
    private val state = AtomicReference<Any?>(Waiting)

    override fun resumeWith(value: Any?) {
        while (true) {
            when (state.get()) {
                Waiting -> if (state.compareAndSet(Waiting, Answer(value))) return
                Suspended -> if (state.compareAndSet(Suspended, Answer(value))) return delegate.resumeWith(Result.success(value))
                else -> return
            }
        }
    }

    fun getResult(): Any? {
        if (state.compareAndSet(Waiting, Suspended)) return COROUTINE_SUSPENDED
        return (state.get() as Answer).value
    }

    private object Waiting
    private object Suspended
    private class Answer(val value: Any?)
}
