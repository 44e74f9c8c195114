/*
 * Adapts a service method whose Kotlin signature ends in a continuation. It obtains the call from
 * `serviceMethod` and either suspends on it through a cancellable continuation or hands it to
 * `CommonExtensions.await`.
 */
package jaltetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * A Suspending adapter
 */
class SuspendCallAdapter(
    converter: ServiceConverter,
    requestFactory: ServiceRequestFactory,
    callAdapterFactory: ServiceCallAdapterFactory,
    private val serviceMethod: ServiceCallAdapter,
    private val isSuspend: Boolean
) : ServiceMethodBase(converter, requestFactory, callAdapterFactory) {

    @Suppress("UNCHECKED_CAST")
    override fun adapt(args: RequestArgs, methodArgs: Array<Any>): Any? {
        val deferred = serviceMethod.adapt(args) as ApiCall<Any?>
        // A suspending Kotlin method receives its continuation as the last argument.
        val continuation = methodArgs[methodArgs.size - 1] as Continuation<Any?>
        return try {
            if (this.isSuspend) {
                // Suspends until the call completes, for methods whose result is Unit
                val cancellable = CancellableCallContinuation(1, continuation.intercepted())
                cancellable.initCancellability()
                // Cancelling the coroutine also cancels the underlying call.
                cancellable.invokeOnCancellation(CancelCallHandler(deferred, 1))
                deferred.enqueue(ContinuationCallback(cancellable, 1))
                return cancellable.getResult()
            }
            CommonExtensions.await(deferred, continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            CommonExtensions.suspendAndThrow(e, continuation)
        }
    }
}
