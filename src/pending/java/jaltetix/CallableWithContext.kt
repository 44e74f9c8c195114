/*
 * Calls the callable on the current coroutine, then passes its result with repository and
 * dispatcherContext to a block run on repository.dispatcherHolder.
 */
package jaltetix

import java.util.concurrent.Callable
import kotlinx.coroutines.withContext

class CallableWithContext(private val callable: Callable<*>, private val repository: Repository,
    private val dispatcherContext: DispatcherContext) {

    suspend fun execute() {
        val result = callable.call()
        withContext(repository.dispatcherHolder, CallableResultBlock(repository, dispatcherContext, result, null))
    }
}
