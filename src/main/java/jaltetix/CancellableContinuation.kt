package jaltetix

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Where an answer goes (GeocodeResultListener): the continuation it resumes. */
interface ContinuationHandle : Continuation<Any?>

/**
 * The wait of ReverseGeocodeTask (the geocoder's answer) and ClientRequestHandler (the hot-word request's): [getResult]
 * gives the answer when it came already, else suspends the caller, which the answer resumes through [delegate]. Only
 * the first answer counts.
 */
class CancellableContinuation(private val delegate: Continuation<Any?>) : ContinuationHandle {
    private val state = AtomicReference<Any?>(Waiting)
    override val context get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            when (state.get()) {
                Waiting -> if (state.compareAndSet(Waiting, Answer(result))) return
                Suspended -> if (state.compareAndSet(Suspended, Answer(result))) return delegate.resumeWith(result)
                else -> return
            }
        }
    }

    fun getResult(): Any? {
        if (state.compareAndSet(Waiting, Suspended)) return COROUTINE_SUSPENDED
        return (state.get() as Answer).result.getOrThrow()
    }

    private object Waiting
    private object Suspended
    private class Answer(val result: Result<Any?>)
}
